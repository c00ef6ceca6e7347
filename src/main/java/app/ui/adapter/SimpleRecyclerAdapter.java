/*
 * RecyclerView adapter base that inflates a layout per view type into plain holders and passes
 * each item's view and data to convert(). It keeps its own item list with replace and append
 * helpers. An optional item click listener is attached during binding unless isClickEnabled()
 * returns true.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class SimpleRecyclerAdapter<T> extends RecyclerView.Adapter {
    public ArrayList<T> data = new ArrayList<>();
    private OnItemClickListener itemClickListener;

    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        public SimpleViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Replaces the items without notifying, so the caller must refresh the RecyclerView itself;
     * setData does the same replacement and also notifies.
     */
    public void resetData(List<T> data) {
        if (data != null) {
            this.data.clear();
            this.data.addAll(data);
        }
    }
    public List<T> getData() {
        return data;
    }
    public void addData(List<T> data) {
        // Null or empty input is ignored; otherwise the items are appended and the whole set is
        // redrawn, so 10 items plus 5 gives getItemCount() 15.
        if (data != null && data.size() > 0) {
            this.data.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<T> data) {
        if (data != null) {
            this.data.clear();
            this.data.addAll(data);
            notifyDataSetChanged();
        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        if (itemClickListener != null)
            this.itemClickListener = itemClickListener;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final T item = data.get(position);

        // The holder keeps no view references, so subclasses find child views on convertView
        // themselves.
        convert(position, holder.itemView, item);

        if(!isClickEnabled()) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is looked up when the click happens; the item and position
                    // reported are those captured at bind time.
                    if (getListener(SimpleRecyclerAdapter.this) != null) {
                        getListener(SimpleRecyclerAdapter.this).onItemClick(item, v, position);
                    }
                }
            });
        }
    }

    public static OnItemClickListener getListener(SimpleRecyclerAdapter adapter) {
        return adapter.itemClickListener;
    }

    // Returning true skips the default item click listener.
    public boolean isClickEnabled(){
        return false;
    }

    @LayoutRes
    public abstract int getLayoutId(int viewType);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout depends on viewType, which is 0 unless getItemViewType is overridden; passing
        // false for attachToRoot leaves it to the RecyclerView to add the view.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        return new SimpleViewHolder(inflate);
    }

    public abstract void convert(int position, View convertView, T data);


    public interface OnItemClickListener<T> {
        public void onItemClick(T data, View v, int position);
    }
}

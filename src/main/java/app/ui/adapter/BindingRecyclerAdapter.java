/*
 * RecyclerView adapter base that keeps its own item list, creates one binding per view holder
 * through createBinding(), and passes each position's binding and item to convert(). An optional
 * item click listener is attached during binding unless isClickEnabled() returns true.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BindingRecyclerAdapter<V extends ViewDataBinding, D> extends RecyclerView.Adapter {
    public ArrayList<D> data = new ArrayList<>();
    private OnItemClickListener itemClickListener;

    public static class BindingViewHolder<V extends ViewDataBinding> extends RecyclerView.ViewHolder {
        public V binding;

        public BindingViewHolder(V binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public V getBinding() {
            return binding;
        }
    }

    /**
     * Returns the live backing list, so changes made through it need a notify call.
     */
    public List<D> getData() {
        return data;
    }

    public OnItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    @NonNull
    @Override
    public BindingViewHolder<V> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, which returns 0 unless a subclass overrides it.
        V binding = createBinding(parent, viewType);
        BindingViewHolder<V> holder = new BindingViewHolder<>(binding);
        return holder;
    }

    public abstract V createBinding(ViewGroup parent, int viewType);

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<D> data) {
        if (data != null) {
            this.data.clear();
            this.data.addAll(data);
            notifyDataSetChanged();
        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        // Null is ignored, so a listener cannot be cleared once it has been set.
        if (itemClickListener != null)
            this.itemClickListener = itemClickListener;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final D item = data.get(position);
        // The cast holds because onCreateViewHolder only ever creates BindingViewHolder instances.
        convert(position, ((BindingViewHolder<V>) holder).getBinding(), item);
        if (!isClickEnabled()) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read when the click happens, so a listener set after binding
                    // still receives clicks; the item and position reported are those captured at
                    // bind time.
                    if (getListener(BindingRecyclerAdapter.this) != null) {
                        getListener(BindingRecyclerAdapter.this).onItemClick(item, v, position);
                    }
                }
            });
        }
    }

    // Returning true skips the default item click listener.
    public boolean isClickEnabled(){
        return false;
    }
    public static OnItemClickListener getListener(BindingRecyclerAdapter adapter) {
        return adapter.itemClickListener;
    }

    public abstract void convert(int position, V binding, D data);

    public interface OnItemClickListener<D> {
        public void onItemClick(D data, View v, int position);
    }
}

/*
 * Feeds a RecyclerView of InspirationBean items through a quick adapter whose holders wrap an
 * ItemMoreInspirationBinding2 data binding. Each bind sets the binding's vip flag, loads the
 * item's url into ivShow with Glide, and wires two clicks to an optional InspirationListener. A
 * click on the image calls onItemClick, and a click on the try button calls onItemLongClick. When
 * the adapter is built with the no-argument constructor it has no listener, and both clicks do
 * nothing.
 */
package app.inspiration.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemMoreInspirationBinding2;
import app.ui.callback.InspirationListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fcfc.mb.mbnl.R;
import com.prirara.ai.artific.respository.server.bean.output.InspirationBean;

import com.bumptech.glide.request.RequestOptions;

public class InspirationListAdapter extends BaseQuickAdapter<InspirationBean, InspirationListAdapter.BindingViewHolder<ItemMoreInspirationBinding2>> {
    private InspirationListener listener;
    public InspirationListAdapter (){
        super();
    }
    public InspirationListAdapter(InspirationListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ItemMoreInspirationBinding2> holder,
                     int i, @Nullable InspirationBean inspiration) {
        holder.getBinding().setVip(inspiration.isVip());
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(false)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                .placeholder(R.drawable.style_default)
                .timeout(10000);
        // Glide.with on the view ties the request to the view's host lifecycle. Loading into the
        // same ivShow replaces any request left over from a previous item on a recycled holder.
        com.bumptech.glide.Glide.with(holder.getBinding().ivShow)
                .load(inspiration.url)
                .apply(options)
                .into(holder.getBinding().ivShow);
        // Both click listeners are set again on every bind, so a recycled holder's buttons act on
        // the item it now shows. The second argument passed to onItemClick is the adapter's total
        // item count, not the position i.
        holder.getBinding().ivShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(inspiration, getItemCount());
                }
            }
        });
        holder.getBinding().btnTry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemLongClick(inspiration);
                }
            }
        });
    }

    @NonNull
    @Override
    public BindingViewHolder<ItemMoreInspirationBinding2> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int viewType) {
        return new BindingViewHolder<>(ItemMoreInspirationBinding2.inflate(
                LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    /**
     * Holds a generated binding and uses its root view as the item view, so onBindViewHolder
     * reaches child views through getBinding.
     */
    public static class BindingViewHolder<V extends ViewDataBinding> extends RecyclerView.ViewHolder {
        public V binding;

        public BindingViewHolder(V v) {
            super(v.getRoot());
            binding = v;
        }

        public V getBinding() {
            return binding;
        }
    }
}

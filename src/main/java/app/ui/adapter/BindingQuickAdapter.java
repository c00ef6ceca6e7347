/*
 * Provides a BaseQuickAdapter holder type that carries a data-binding object whose root is the
 * item view, so subclasses reach item widgets through holder.binding.
 */
package app.ui.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class BindingQuickAdapter<V extends ViewDataBinding, D> extends BaseQuickAdapter<D, BindingQuickAdapter.BindingHolder<V>> {

    public static class BindingHolder<V extends ViewDataBinding> extends RecyclerView.ViewHolder {
        public V binding;

        public BindingHolder(V binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public V getBinding() {
            return binding;
        }
    }
}

/*
 * Lists the prompt strings from history, one per row, using view binding. Each row's tvHistory
 * text is set to its string.
 */
package app.ui.inspiration.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.adapter.BindingQuickAdapter;
import app.ui.binding.ItemHistoryPromptBinding;

public class HistoryPromptAdapter extends BindingQuickAdapter<ItemHistoryPromptBinding, String> {

    @Override
    public void onBindViewHolder(@NonNull BindingHolder<ItemHistoryPromptBinding> holder, int position, @Nullable String item) {
        holder.getBinding().tvHistory.setText(item);
    }

    @NonNull
    @Override
    public BindingHolder<ItemHistoryPromptBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int viewType) {
        // Each holder wraps a newly inflated row binding that is not yet attached to the parent.
        return new BindingHolder<ItemHistoryPromptBinding>(ItemHistoryPromptBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }
}

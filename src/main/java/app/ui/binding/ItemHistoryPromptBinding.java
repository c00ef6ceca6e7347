/*
 * Abstract binding for the item_history_prompt layout, exposing its single text view. All the
 * static inflate and bind overloads end in the library's inflateInternal or bind, called with that
 * layout id. They use the default binding component when the caller gives none.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fcfc.mb.mbnl.R;

public abstract class ItemHistoryPromptBinding extends ViewDataBinding {
  public ItemHistoryPromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHistory = tvHistory;
  }

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public static ItemHistoryPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller adds the returned root to a
    // view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHistoryPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHistoryPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters.
    return ViewDataBinding.<ItemHistoryPromptBinding>inflateInternal(inflater, R.layout.item_history_prompt, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHistoryPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryPromptBinding>inflateInternal(inflater, R.layout.item_history_prompt, null, false, component);
  }

  @Deprecated
  public static ItemHistoryPromptBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root came from the item_history_prompt layout.
    return (ItemHistoryPromptBinding)bind(component, view, R.layout.item_history_prompt);
  }
}

/*
 * Declares the four views of menu_history_prompt and a bindable click listener. A subclass
 * supplies the views through its constructor and implements the listener setter. The static
 * factories either inflate menu_history_prompt or wrap a view that is already inflated. Each
 * convenience factory passes the default component on to its deprecated overload, which makes the
 * actual inflateInternal or bind call.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fcfc.mb.mbnl.R;

/**
 * Abstract binding for menu_history_prompt: close button, content panel, root mask and the list of past prompts; MenuHistoryPromptBinding binds the click listener.
 */
public abstract class HistoryPromptBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView historyList;

  /**
   * Bindable listener state kept on the base type; callers change it through the abstract setter
   * rather than writing the field.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  protected HistoryPromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeView,
      ConstraintLayout contentView,
      ConstraintLayout rootLayout,
      RecyclerView historyList) {
    // _localFieldCount is the number of observable fields the subclass tracks; the views arrive
    // already found by the subclass's mapping.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeView = closeView;
    this.contentView = contentView;
    this.rootLayout = rootLayout;
    this.historyList = historyList;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static HistoryPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout params for the inflated view, but the
    // view is not added to it.
    return ViewDataBinding.<HistoryPromptBinding>inflateInternal(inflater, R.layout.menu_history_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static HistoryPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent layout params; use the overload
    // taking a ViewGroup when they matter.
    return ViewDataBinding.<HistoryPromptBinding>inflateInternal(inflater, R.layout.menu_history_prompt, null, false, component);
  }

  public static HistoryPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistoryPromptBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated menu_history_prompt; the binding found for it is
    // cast to this base type.
    return (HistoryPromptBinding) bind(component, view, R.layout.menu_history_prompt);
  }
}

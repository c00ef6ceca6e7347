/*
 * Exposes the selection-status image and title text of item_ins_tab, which a subclass supplies
 * after mapping. It provides static factories that inflate item_ins_tab or bind an inflated root.
 * With no bindable variables, callers toggle the selection mark and set the title directly on the
 * public fields. Convenience overloads forward the default component to the deprecated ones, which
 * call inflateInternal or bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fcfc.mb.mbnl.R;

/**
 * Abstract binding for item_ins_tab: a tab of the inspiration pager with its selection mark and
 * title.
 */
public abstract class ItemInsTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelectStatus;

  @NonNull
  public final TextView tvTitle;

  public ItemInsTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelectStatus, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelectStatus = ivSelectStatus;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemInsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A tab built into a parent should pass that parent here so its layout params come from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInsTabBinding>inflateInternal(inflater, R.layout.item_ins_tab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemInsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInsTabBinding>inflateInternal(inflater, R.layout.item_ins_tab, null, false, component);
  }

  public static ItemInsTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInsTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_ins_tab; the binding found for it is cast to
    // this type.
    return (ItemInsTabBinding)bind(component, view, R.layout.item_ins_tab);
  }
}

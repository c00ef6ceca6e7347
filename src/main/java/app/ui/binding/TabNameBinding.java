/*
 * Data-binding base for the item_dict_tab layout, holding its tab-name TextView. Each static
 * factory either inflates that layout or binds an existing view of it. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones. Those call
 * ViewDataBinding's inflateInternal or bind with the layout id, so the concrete instance comes
 * from the data-binding library's lookup for that id.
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

/**
 * Abstract binding for item_dict_tab: a tab of the dictionary pager with its name.
 */
public abstract class TabNameBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTabName;

  /**
   * _localFieldCount is handed to ViewDataBinding as is, and the TextView is the one found in the
   * inflated layout.
   */
  public TabNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTabName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTabName = tvTabName;
  }

  @NonNull
  public static TabNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabNameBinding>inflateInternal(inflater, R.layout.item_dict_tab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TabNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the new root view without a parent, so the caller
    // must add it somewhere.
    return ViewDataBinding.<TabNameBinding>inflateInternal(inflater, R.layout.item_dict_tab, null, false, component);
  }

  public static TabNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_dict_tab layout, since the lookup is keyed by that
    // layout id.
    return (TabNameBinding)bind(component, view, R.layout.item_dict_tab);
  }
}

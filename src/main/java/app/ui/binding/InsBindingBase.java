/*
 * Exposes the more button, root layout, list and title of layer_main_inspiration to code that
 * fills one group. A subclass constructor supplies the views after mapping. With no bindable
 * variables, callers set texts, click handlers and list adapters directly on the public fields.
 * The static factories inflate layer_main_inspiration or bind an already inflated root, and the
 * non-deprecated overloads forward the default component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fcfc.mb.mbnl.R;

/**
 * Abstract binding for layer_main_inspiration: a titled group of inspirations with its more button
 * and list.
 */
public abstract class InsBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView btnMore;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  public InsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnMore, LinearLayout rootLayout, RecyclerView recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static InsBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InsBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InsBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only lends layout params unless attachToRoot is true, in which case the new tree is
    // also added to it.
    return ViewDataBinding.<InsBindingBase>inflateInternal(inflater, R.layout.layer_main_inspiration, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InsBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InsBindingBase>inflateInternal(inflater, R.layout.layer_main_inspiration, null, false, component);
  }

  public static InsBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InsBindingBase bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated layer_main_inspiration; the binding found for it is
    // cast to this base type.
    return (InsBindingBase)bind(component, view, R.layout.layer_main_inspiration);
  }
}

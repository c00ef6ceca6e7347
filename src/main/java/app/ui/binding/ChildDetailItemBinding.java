/*
 * Gives typed access to the nsfwFlag and showImage views of item_child_detail and holds a nullable
 * Boolean vip variable. The static helpers inflate that layout or bind an existing view through
 * ViewDataBinding, using DataBindingUtil's default component unless one is passed. setVip is
 * abstract, so the concrete binding decides what a new value does, and getVip only returns the
 * stored field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fcfc.mb.mbnl.R;

import net.csdn.roundview.RoundImageView;

public abstract class ChildDetailItemBinding extends ViewDataBinding {
  /**
   * Boxed Boolean, so null (never set) stays distinct from false; getVip returns whatever was last
   * stored.
   */
  @Bindable
  public Boolean mVip;

  @NonNull
  public final ImageView nsfwFlag;

  @NonNull
  public final RoundImageView showImage;

  public ChildDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView nsfwFlag, RoundImageView showImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nsfwFlag = nsfwFlag;
    this.showImage = showImage;
  }

  public abstract void setVip(@Nullable Boolean vip);

  @Nullable
  public Boolean getVip() {
    return mVip;
  }

  @NonNull
  public static ChildDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChildDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the XML to inflate and the binding class ViewDataBinding
    // constructs for it.
    return ViewDataBinding.<ChildDetailItemBinding>inflateInternal(inflater, R.layout.item_child_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChildDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ChildDetailItemBinding>inflateInternal(inflater, R.layout.item_child_detail, null, false, component);
  }

  public static ChildDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChildDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from item_child_detail; the result is cast to this abstract
    // type whatever concrete binding is built.
    return (ChildDetailItemBinding)bind(component, view, R.layout.item_child_detail);
  }
}

/*
 * Gives callers the overlay text, VIP badge and rounded image of item_main_inspiration as public
 * fields, and holds a bindable Boolean for the VIP state. Callers change that state through the
 * abstract setIsVip and read it back through getIsVip, which returns the stored field. The static
 * factories inflate item_main_inspiration or bind an inflated root, and the short overloads pass
 * on the default component.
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
import net.csdn.roundview.RoundTextView;

/**
 * Abstract binding for item_main_inspiration: the try button over the card, the VIP badge and the
 * card image. A subclass implements setIsVip.
 */
public abstract class InspirationItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView flOverlay;

  @NonNull
  public final ImageView vipBadge;

  @NonNull
  public final RoundImageView ivImg;

  /**
   * A boxed Boolean, so it can be null as well as true or false; getIsVip returns it unchanged,
   * null included.
   */
  @Bindable
  public Boolean mIsVip;

  public InspirationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView flOverlay, ImageView vipBadge, RoundImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flOverlay = flOverlay;
    this.vipBadge = vipBadge;
    this.ivImg = ivImg;
  }

  public abstract void setIsVip(@Nullable Boolean isVip);

  @Nullable
  public Boolean getIsVip() {
    return mIsVip;
  }

  @NonNull
  public static InspirationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InspirationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InspirationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params to the inflated item, which is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<InspirationItemBinding>inflateInternal(inflater, R.layout.item_main_inspiration, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InspirationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InspirationItemBinding>inflateInternal(inflater, R.layout.item_main_inspiration, null, false, component);
  }

  public static InspirationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InspirationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an inflated item_main_inspiration; the binding found for
    // it is cast to this type.
    return (InspirationItemBinding)bind(component, view, R.layout.item_main_inspiration);
  }
}

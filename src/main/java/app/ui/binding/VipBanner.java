/*
 * Data-binding base for the item_main_inspiration_surprised layout. It exposes the card image, the
 * long image and the try-now button, plus a bindable isVip value. The static factories inflate
 * that layout or bind an existing view, and the short overloads fill in DataBindingUtil's default
 * component. The concrete instance they return comes from the library's lookup for the layout id,
 * and that subclass supplies setIsVip.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fcfc.mb.mbnl.R;

import com.kproduce.roundcorners.RoundTextView;
import com.prirara.ai.artific.customwidget.LongCircleImageView;
import net.csdn.roundview.RoundImageView;

/**
 * Abstract binding for item_main_inspiration_surprised: the card image, the long reward image and
 * the try-now button. A subclass implements setIsVip.
 */
public abstract class VipBanner extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivShow;

  @NonNull
  public final LongCircleImageView longImg;

  @NonNull
  public final RoundTextView tvTryNow;

  /**
   * Backing field of the bindable isVip property, which BR.isVip identifies. getIsVip only reads
   * it, while setIsVip is left to the subclass, so assigning the field directly skips whatever
   * that setter does.
   */
  @Bindable
  public Boolean mIsVip;

  public VipBanner(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivShow, LongCircleImageView longImg, RoundTextView tvTryNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShow = ivShow;
    this.longImg = longImg;
    this.tvTryNow = tvTryNow;
  }

  /**
   * Null is accepted, so the value has three states: true, false and unset.
   */
  public abstract void setIsVip(@Nullable Boolean isVip);

  @Nullable
  public Boolean getIsVip() {
    return mIsVip;
  }

  @NonNull
  public static VipBanner inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VipBanner inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipBanner inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VipBanner>inflateInternal(inflater, R.layout.item_main_inspiration_surprised, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VipBanner inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach the returned root view.
    return ViewDataBinding.<VipBanner>inflateInternal(inflater, R.layout.item_main_inspiration_surprised, null, false, component);
  }

  public static VipBanner bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipBanner bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an item_main_inspiration_surprised layout,
    // since the lookup uses that layout id.
    return (VipBanner)bind(component, view, R.layout.item_main_inspiration_surprised);
  }
}

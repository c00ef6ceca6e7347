/*
 * Holds the VIP flag image and the rounded card image of item_you_may_like. It offers static
 * factories that inflate that layout or bind a view of it that is already inflated. It declares no
 * bindable variables, so a subclass only supplies the two views. Each convenience factory forwards
 * the default component to a deprecated overload that calls inflateInternal or bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fcfc.mb.mbnl.R;

import net.csdn.roundview.RoundImageView;

/**
 * Abstract binding for item_you_may_like: the VIP flag and the card image.
 */
public abstract class ImageCardBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RoundImageView ivImg;

  public ImageCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivVip, RoundImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVip = ivVip;
    this.ivImg = ivImg;
  }

  @NonNull
  public static ImageCardBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageCardBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the list as root so the item gets its layout params; attachToRoot is normally false
    // there because RecyclerView adds item views itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageCardBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageCardBaseBinding>inflateInternal(inflater, R.layout.item_you_may_like, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ImageCardBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImageCardBaseBinding>inflateInternal(inflater, R.layout.item_you_may_like, null, false, component);
  }

  public static ImageCardBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageCardBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this view, which must be the root of an inflated
    // item_you_may_like.
    return (ImageCardBaseBinding)bind(component, view, R.layout.item_you_may_like);
  }
}

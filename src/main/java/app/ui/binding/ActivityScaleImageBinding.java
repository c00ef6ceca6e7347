/*
 * Typed access to activity_scale_image, whose only referenced view is the full-screen image. There
 * is no variable or setter, so a binding here is just a holder for ivScaleImage. Every inflate and
 * bind overload reaches ViewDataBinding with this layout's id, and the mapper returns the subclass
 * built for it.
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

/**
 * Abstract binding for activity_scale_image: the one image shown full screen.
 */
public abstract class ActivityScaleImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivScaleImage;

  /**
   * Filled only by the subclass the mapper creates; the one field is set once and never changes.
   */
  protected ActivityScaleImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivScaleImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivScaleImage = ivScaleImage;
  }

  @NonNull
  public static ActivityScaleImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the four-argument form it calls is deprecated, so
    // callers use this one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScaleImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScaleImageBinding>inflateInternal(inflater, R.layout.activity_scale_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScaleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScaleImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add the result to a hierarchy or set it as the
    // content view.
    return ViewDataBinding.<ActivityScaleImageBinding>inflateInternal(inflater, R.layout.activity_scale_image, null, false, component);
  }

  public static ActivityScaleImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScaleImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning this class's subclass for
    // R.layout.activity_scale_image.
    return (ActivityScaleImageBinding) bind(component, view, R.layout.activity_scale_image);
  }
}

/*
 * Presents menu_user_limit_layer as four public views, a close image, content and root panels and
 * a VIP button, plus a bindable click listener. MenuUserLimitLayerBindingImpl maps the layout and
 * passes the views into the protected constructor. It also overrides setClickListener to store the
 * listener and schedule a rebind. Callers get instances from the static inflate and bind methods;
 * the short overloads forward the default component to deprecated ones that call inflateInternal
 * or bind against menu_user_limit_layer.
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

import com.fcfc.mb.mbnl.R;

import net.csdn.roundview.RoundTextView;

/**
 * Abstract binding for menu_user_limit_layer, the panel shown when the free uses are spent; MenuUserLimitLayerBindingImpl puts the click listener on its root, close and VIP buttons.
 */
public abstract class MenuUserLimitLayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ConstraintLayout panelContent;

  @NonNull
  public final ConstraintLayout panelRoot;

  @NonNull
  public final RoundTextView vipButton;

  /**
   * MenuUserLimitLayerBindingImpl.executeBindings reads this field and applies it to the root,
   * close and VIP views; a null value removes their listeners.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  protected MenuUserLimitLayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton,
      ConstraintLayout panelContent,
      ConstraintLayout panelRoot,
      RoundTextView vipButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.panelContent = panelContent;
    this.panelRoot = panelRoot;
    this.vipButton = vipButton;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static MenuUserLimitLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component; root lends layout params
    // whether or not attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuUserLimitLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MenuUserLimitLayerBinding>inflateInternal(inflater, R.layout.menu_user_limit_layer, root, attachToRoot, component);
  }

  @NonNull
  public static MenuUserLimitLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuUserLimitLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MenuUserLimitLayerBinding>inflateInternal(inflater, R.layout.menu_user_limit_layer, null, false, component);
  }

  public static MenuUserLimitLayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuUserLimitLayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (MenuUserLimitLayerBinding) bind(component, view, R.layout.menu_user_limit_layer);
  }
}

/*
 * Typed access to menu_process_exit_layer, the exit menu drawn over the generating screen: two
 * containers, an icon, a close image, title and subtitle texts, and two round text views. The
 * static methods pass this layout id to ViewDataBinding, and the mapper returns the concrete
 * subclass. The setter is named setClickListener while the stored field is mHandler, so the
 * subclass links the two.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fcfc.mb.mbnl.R;

import net.csdn.roundview.RoundTextView;

/**
 * Abstract binding for menu_process_exit_layer, the exit menu of the generating screen; ClickPanelBinding puts the click listener on its container, panel, close, overlay and exit views.
 */
public abstract class ClickPanelBaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout menuPanel;

  @NonNull
  public final ImageView ivPanelIcon;

  @NonNull
  public final ImageView menuClose;

  @NonNull
  public final ConstraintLayout menuContainer;

  @NonNull
  public final TextView tvPanelTitle;

  @NonNull
  public final TextView tvPanelSubtitle;

  @NonNull
  public final RoundTextView menuExitButton;

  @NonNull
  public final RoundTextView menuOverlay;

  @Bindable
  protected View.OnClickListener mHandler;

  /**
   * Eight views arrive in this exact order; menuPanel and menuContainer share a type, as do the
   * two round text views, so a swap compiles and binds the wrong views.
   */
  protected ClickPanelBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout menuPanel,
      ImageView ivPanelIcon,
      ImageView menuClose,
      ConstraintLayout menuContainer,
      TextView tvPanelTitle,
      TextView tvPanelSubtitle,
      RoundTextView menuExitButton,
      RoundTextView menuOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuPanel = menuPanel;
    this.ivPanelIcon = ivPanelIcon;
    this.menuClose = menuClose;
    this.menuContainer = menuContainer;
    this.tvPanelTitle = tvPanelTitle;
    this.tvPanelSubtitle = tvPanelSubtitle;
    this.menuExitButton = menuExitButton;
    this.menuOverlay = menuOverlay;
  }

  /**
   * Abstract: the subclass keeps the listener in mHandler and applies it on the next binding pass.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static ClickPanelBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the menu is added to root at once, which suits showing it as an
    // overlay inside an existing container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClickPanelBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal uses menu_process_exit_layer, whose name differs from the class, so renaming
    // the layout means updating every id here.
    return ViewDataBinding.<ClickPanelBaseBinding>inflateInternal(inflater, R.layout.menu_process_exit_layer, root, attachToRoot, component);
  }

  @NonNull
  public static ClickPanelBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClickPanelBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated detached, so the caller adds it to a parent before it shows.
    return ViewDataBinding.<ClickPanelBaseBinding>inflateInternal(inflater, R.layout.menu_process_exit_layer, null, false, component);
  }

  public static ClickPanelBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClickPanelBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root of an inflated menu_process_exit_layer; the cast assumes the mapper
    // returns this type.
    return (ClickPanelBaseBinding) bind(component, view, R.layout.menu_process_exit_layer);
  }
}

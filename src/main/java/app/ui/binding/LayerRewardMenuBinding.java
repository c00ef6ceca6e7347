/*
 * Declares seven views of menu_reward_layer: an action button, image and layout, a gift image, a
 * root layout and two texts. It also holds a bindable click listener that a subclass updates
 * through the abstract setClickListener. The views arrive through the protected constructor after
 * the subclass maps the layout, so this type never looks them up itself. Static factories inflate
 * menu_reward_layer or wrap an inflated root, and the short overloads forward the default
 * component to the deprecated ones.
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
 * Abstract binding for menu_reward_layer; GiftDialogBinding puts the click listener on its action button, image, layout and root.
 */
public abstract class LayerRewardMenuBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView actionButton;

  @NonNull
  public final ImageView actionImage;

  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Protected, so code outside the package and the subclasses changes it through setClickListener
   * rather than by writing the field.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  protected LayerRewardMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView actionButton,
      ImageView actionImage,
      ConstraintLayout actionLayout,
      ImageView ivGift,
      ConstraintLayout rootLayout,
      TextView tv1,
      TextView tv2) {
    // Java requires the super call first, so the view fields are assigned only after
    // ViewDataBinding is set up with the component, root and observable-field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.actionImage = actionImage;
    this.actionLayout = actionLayout;
    this.ivGift = ivGift;
    this.rootLayout = rootLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static LayerRewardMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayerRewardMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayerRewardMenuBinding>inflateInternal(inflater, R.layout.menu_reward_layer, root, attachToRoot, component);
  }

  @NonNull
  public static LayerRewardMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayerRewardMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the returned root carries no parent layout
    // params.
    return ViewDataBinding.<LayerRewardMenuBinding>inflateInternal(inflater, R.layout.menu_reward_layer, null, false, component);
  }

  public static LayerRewardMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayerRewardMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayerRewardMenuBinding) bind(component, view, R.layout.menu_reward_layer);
  }
}

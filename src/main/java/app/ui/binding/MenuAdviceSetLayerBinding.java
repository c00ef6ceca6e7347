/*
 * Abstract data binding base for the menu_advice_set_layer layout. It holds final references to
 * the layout's views and a bindable click listener, and its static factories inflate or bind that
 * layout through the data binding runtime. The binding logic and setClickListener are left to a
 * concrete subclass; the constructor only stores the views it is given. Factory overloads that
 * take no component use DataBindingUtil's default component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fcfc.mb.mbnl.R;

import net.csdn.roundview.RoundImageView;

public abstract class MenuAdviceSetLayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnMenuSetClose;

  @NonNull
  public final TextView btnScale11;

  @NonNull
  public final FrameLayout btnScale169;

  @NonNull
  public final FrameLayout btnScale23;

  @NonNull
  public final TextView btnScale32;

  @NonNull
  public final TextView btnScale45;

  @NonNull
  public final FrameLayout btnScale916;

  @NonNull
  public final ConstraintLayout clSetLayer;

  @NonNull
  public final RoundImageView ivAddImage;

  @NonNull
  public final ImageView ivDelImage;

  @NonNull
  public final ConstraintLayout menuAdviceSetLayer;

  @NonNull
  public final SeekBar progressCfg;

  @NonNull
  public final SeekBar progressSimi;

  @NonNull
  public final SeekBar progressStep;

  @NonNull
  public final ConstraintLayout setCfgGroup;

  @NonNull
  public final HorizontalScrollView setScaleGroup;

  @NonNull
  public final ConstraintLayout setSimiGroup;

  @NonNull
  public final ConstraintLayout setStepGroup;

  @NonNull
  public final TextView tvCfgMain;

  @NonNull
  public final TextView tvCfgSub;

  @NonNull
  public final TextView tvCfgValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSimi1;

  @NonNull
  public final TextView tvSimiValue;

  @NonNull
  public final TextView tvStepMain;

  @NonNull
  public final TextView tvStepSub;

  @NonNull
  public final TextView tvStepValue;

  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * The views arrive already resolved from the view tree, one argument per field, and are stored
   * without null checks despite their annotations.
   */
  public MenuAdviceSetLayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnMenuSetClose, TextView btnScale11, FrameLayout btnScale169,
      FrameLayout btnScale23, TextView btnScale32, TextView btnScale45, FrameLayout btnScale916,
      ConstraintLayout clSetLayer, RoundImageView ivAddImage, ImageView ivDelImage,
      ConstraintLayout menuAdviceSetLayer, SeekBar progressCfg, SeekBar progressSimi,
      SeekBar progressStep, ConstraintLayout setCfgGroup, HorizontalScrollView setScaleGroup,
      ConstraintLayout setSimiGroup, ConstraintLayout setStepGroup, TextView tvCfgMain,
      TextView tvCfgSub, TextView tvCfgValue, TextView tvName, TextView tvSimi1,
      TextView tvSimiValue, TextView tvStepMain, TextView tvStepSub, TextView tvStepValue) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMenuSetClose = btnMenuSetClose;
    this.btnScale11 = btnScale11;
    this.btnScale169 = btnScale169;
    this.btnScale23 = btnScale23;
    this.btnScale32 = btnScale32;
    this.btnScale45 = btnScale45;
    this.btnScale916 = btnScale916;
    this.clSetLayer = clSetLayer;
    this.ivAddImage = ivAddImage;
    this.ivDelImage = ivDelImage;
    this.menuAdviceSetLayer = menuAdviceSetLayer;
    this.progressCfg = progressCfg;
    this.progressSimi = progressSimi;
    this.progressStep = progressStep;
    this.setCfgGroup = setCfgGroup;
    this.setScaleGroup = setScaleGroup;
    this.setSimiGroup = setSimiGroup;
    this.setStepGroup = setStepGroup;
    this.tvCfgMain = tvCfgMain;
    this.tvCfgSub = tvCfgSub;
    this.tvCfgValue = tvCfgValue;
    this.tvName = tvName;
    this.tvSimi1 = tvSimi1;
    this.tvSimiValue = tvSimiValue;
    this.tvStepMain = tvStepMain;
    this.tvStepSub = tvStepSub;
    this.tvStepValue = tvStepValue;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Concrete subclasses store the listener and apply it to the layout's views.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static MenuAdviceSetLayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with the default component, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MenuAdviceSetLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuAdviceSetLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the next method; inflateInternal inflates this layout
    // id and returns its binding, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<MenuAdviceSetLayerBinding>inflateInternal(inflater, R.layout.menu_advice_set_layer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MenuAdviceSetLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root, the layout's root view is inflated without a parent, so its layout params are
    // not resolved against any container.
    return ViewDataBinding.<MenuAdviceSetLayerBinding>inflateInternal(inflater, R.layout.menu_advice_set_layer, null, false, component);
  }

  public static MenuAdviceSetLayerBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuAdviceSetLayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the runtime creates the binding class for this layout; the result
    // is then cast to this type.
    return (MenuAdviceSetLayerBinding)bind(component, view, R.layout.menu_advice_set_layer);
  }
}

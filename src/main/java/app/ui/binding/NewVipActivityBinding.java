/*
 * Holds the views of the activity_new_vip layout, including a TextureView, a list and the loading
 * and tips layers, plus one bindable click listener. The views are fixed at construction.
 * setActivity is left to a concrete subclass, while getClickListener reads mClickListener
 * directly. Each inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * this layout id, using the default binding component when none is given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fcfc.mb.mbnl.R;
import com.kproduce.roundcorners.RoundFrameLayout;

import net.csdn.roundview.RoundImageView;

public abstract class NewVipActivityBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView btnClose;

  @NonNull
  public final TextView btnVipContinue;

  @NonNull
  public final ImageView ivVipLoading;

  @NonNull
  public final LinearLayout layerLoading;

  @NonNull
  public final LinearLayout layerTips;

  @NonNull
  public final RoundFrameLayout llContinueLayer;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final RecyclerView rvVipList;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final TextView tvPrivatePolicy;

  @NonNull
  public final TextView tvSubTips;

  @NonNull
  public final TextView tvUsrPolicy;

  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Stores the twelve views as given and never replaces them; _localFieldCount goes to
   * ViewDataBinding, which sizes its observed-field table from it.
   */
  public NewVipActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView btnClose, TextView btnVipContinue, ImageView ivVipLoading,
      LinearLayout layerLoading, LinearLayout layerTips, RoundFrameLayout llContinueLayer,
      LottieAnimationView lottieLoading, RecyclerView rvVipList, TextureView textureView,
      TextView tvPrivatePolicy, TextView tvSubTips, TextView tvUsrPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnVipContinue = btnVipContinue;
    this.ivVipLoading = ivVipLoading;
    this.layerLoading = layerLoading;
    this.layerTips = layerTips;
    this.llContinueLayer = llContinueLayer;
    this.lottieLoading = lottieLoading;
    this.rvVipList = rvVipList;
    this.textureView = textureView;
    this.tvPrivatePolicy = tvPrivatePolicy;
    this.tvSubTips = tvSubTips;
    this.tvUsrPolicy = tvUsrPolicy;
  }

  /**
   * Takes an OnClickListener; the concrete subclass supplies how the listener is stored and
   * applied to the views.
   */
  public abstract void setActivity(@Nullable View.OnClickListener clickListener);

  /**
   * Returns mClickListener as it stands, which is null until a value is assigned; reading it does
   * not trigger a rebind.
   */
  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static NewVipActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewVipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this overload differs from the one-argument form only in
    // how the parent is handled.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewVipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when attachToRoot is true the inflated view is added to root, as
    // LayoutInflater does.
    return ViewDataBinding.<NewVipActivityBinding>inflateInternal(inflater, R.layout.activity_new_vip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NewVipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<NewVipActivityBinding>inflateInternal(inflater, R.layout.activity_new_vip, null, false, component);
  }

  public static NewVipActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewVipActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from activity_new_vip.
    return (NewVipActivityBinding)bind(component, view, R.layout.activity_new_vip);
  }
}

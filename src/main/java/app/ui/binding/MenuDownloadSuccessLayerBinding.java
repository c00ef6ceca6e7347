/*
 * Declares the data-binding contract for menu_download_success_layer. It holds eight view fields
 * (a close ImageView, two ConstraintLayouts, a success ImageView, download and share
 * RoundTextViews and two TextViews) plus a bindable click listener. A subclass supplies the views
 * and implements setClickListener. The static inflate and bind overloads fall back to the default
 * component when none is given, and the overloads that take a component are the deprecated ones.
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

public abstract class MenuDownloadSuccessLayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnMenuDownloadSuccessClose;

  @NonNull
  public final ConstraintLayout clDownloadSuccessLayer;

  @NonNull
  public final ImageView ivDownloadOk;

  /**
   * In the concrete class this field receives slot 0 of the mapped views, which is the layout
   * root.
   */
  @NonNull
  public final ConstraintLayout menuDownloadSuccessLayer;

  @NonNull
  public final RoundTextView rvSuccessGenerateDownload;

  @NonNull
  public final RoundTextView rvSuccessGenerateShare;

  @NonNull
  public final TextView tvMenuDownloadMain;

  @NonNull
  public final TextView tvMenuDownloadSub;

  /**
   * Holds the last listener passed to setClickListener; the concrete class marks it dirty so
   * executeBindings can put it on the clickable views.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the eight views arrive
   * already found and cast and are stored as given.
   */
  public MenuDownloadSuccessLayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnMenuDownloadSuccessClose, ConstraintLayout clDownloadSuccessLayer,
      ImageView ivDownloadOk, ConstraintLayout menuDownloadSuccessLayer,
      RoundTextView rvSuccessGenerateDownload, RoundTextView rvSuccessGenerateShare,
      TextView tvMenuDownloadMain, TextView tvMenuDownloadSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMenuDownloadSuccessClose = btnMenuDownloadSuccessClose;
    this.clDownloadSuccessLayer = clDownloadSuccessLayer;
    this.ivDownloadOk = ivDownloadOk;
    this.menuDownloadSuccessLayer = menuDownloadSuccessLayer;
    this.rvSuccessGenerateDownload = rvSuccessGenerateDownload;
    this.rvSuccessGenerateShare = rvSuccessGenerateShare;
    this.tvMenuDownloadMain = tvMenuDownloadMain;
    this.tvMenuDownloadSub = tvMenuDownloadSub;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static MenuDownloadSuccessLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MenuDownloadSuccessLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaching with a null root fails inside the inflater, so attachToRoot true needs a real
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuDownloadSuccessLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates with the given attach choice and returns the binding that the
    // component resolves for this layout ID.
    return ViewDataBinding.<MenuDownloadSuccessLayerBinding>inflateInternal(inflater, R.layout.menu_download_success_layer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MenuDownloadSuccessLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MenuDownloadSuccessLayerBinding>inflateInternal(inflater, R.layout.menu_download_success_layer, null, false, component);
  }

  public static MenuDownloadSuccessLayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuDownloadSuccessLayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned for this layout ID.
    return (MenuDownloadSuccessLayerBinding)bind(component, view, R.layout.menu_download_success_layer);
  }
}

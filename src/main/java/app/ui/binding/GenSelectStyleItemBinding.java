/*
 * Holds the views and bindable variables of the item_gen_select_style layout, and offers the
 * static factories that create a binding for it. The four view fields are fixed at construction.
 * The model record and click listener live in the two bindable fields, and their setters are left
 * to a concrete subclass. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with this layout id, and uses the default binding component when the
 * caller passes none.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fcfc.mb.mbnl.R;
import com.kproduce.roundcorners.RoundImageView;
import com.prirara.ai.artific.respository.server.bean.output.ModelRecord;

import net.csdn.roundview.RoundFrameLayout;

public abstract class GenSelectStyleItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundFrameLayout flStyleContainer;

  @NonNull
  public final RoundImageView ivImg;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvStyleName;

  @Bindable
  public ModelRecord mModelRecord;

  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Stores the four views as given and never replaces them; _localFieldCount goes to
   * ViewDataBinding, which sizes its table of observed fields from it.
   */
  public GenSelectStyleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundFrameLayout flStyleContainer, RoundImageView ivImg, LinearLayout llRoot,
      TextView tvStyleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flStyleContainer = flStyleContainer;
    this.ivImg = ivImg;
    this.llRoot = llRoot;
    this.tvStyleName = tvStyleName;
  }

  public abstract void setModelRecord(@Nullable ModelRecord modelRecord);

  /**
   * Returns mModelRecord as it stands, which is null until a value is assigned; reading it does
   * not trigger a rebind.
   */
  @Nullable
  public ModelRecord getModelRecord() {
    return mModelRecord;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static GenSelectStyleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GenSelectStyleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this overload differs from the one-argument form only in
    // how the parent is handled.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenSelectStyleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when attachToRoot is true the inflated view is added to root, as
    // LayoutInflater does.
    return ViewDataBinding.<GenSelectStyleItemBinding>inflateInternal(inflater, R.layout.item_gen_select_style, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GenSelectStyleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<GenSelectStyleItemBinding>inflateInternal(inflater, R.layout.item_gen_select_style, null, false, component);
  }

  public static GenSelectStyleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GenSelectStyleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from item_gen_select_style.
    return (GenSelectStyleItemBinding)bind(component, view, R.layout.item_gen_select_style);
  }
}

/*
 * Holds typed references to the five views of menu_style_layer and one bindable click listener.
 * The class is abstract: MenuStyleLayerBindingImpl implements setClickListener and pushes the
 * listener onto the views, while getClickListener just returns the stored field. All inflate
 * overloads end in inflateInternal with R.layout.menu_style_layer, and bind passes the same id to
 * ViewDataBinding.bind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fcfc.mb.mbnl.R;

public abstract class MenuStyleLayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnMenuStyleSelectClose;

  @NonNull
  public final ConstraintLayout clStyleLayer;

  @NonNull
  public final ConstraintLayout menuStyleSelectLayer;

  @NonNull
  public final RecyclerView recycleMainStyle;

  @NonNull
  public final TextView tvNameStyle;

  /**
   * Null until set; MenuStyleLayerBindingImpl applies it to the close button and both constraint
   * layouts.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * MenuStyleLayerBindingImpl passes 0 for _localFieldCount, since the layout observes no fields.
   */
  public MenuStyleLayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnMenuStyleSelectClose, ConstraintLayout clStyleLayer,
      ConstraintLayout menuStyleSelectLayer, RecyclerView recycleMainStyle, TextView tvNameStyle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMenuStyleSelectClose = btnMenuStyleSelectClose;
    this.clStyleLayer = clStyleLayer;
    this.menuStyleSelectLayer = menuStyleSelectLayer;
    this.recycleMainStyle = recycleMainStyle;
    this.tvNameStyle = tvNameStyle;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Uses the default component and no parent, so the returned root is not yet attached anywhere.
   */
  @NonNull
  public static MenuStyleLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form, with the default component filled in.
   */
  @NonNull
  public static MenuStyleLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuStyleLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MenuStyleLayerBinding>inflateInternal(inflater, R.layout.menu_style_layer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MenuStyleLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MenuStyleLayerBinding>inflateInternal(inflater, R.layout.menu_style_layer, null, false, component);
  }

  public static MenuStyleLayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuStyleLayerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding builds for the menu_style_layer id to this type.
    return (MenuStyleLayerBinding)bind(component, view, R.layout.menu_style_layer);
  }
}

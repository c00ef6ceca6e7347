/*
 * Declares the abstract data binding for the item_vip list row, built around one ProductDetails
 * variable from the billing library. A generated subclass passes in the five row views and
 * implements setProductDetail, which is where the product is written to the price and description
 * views. The static helpers inflate or bind the item_vip layout, defaulting to DataBindingUtil's
 * default component.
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

import com.android.billingclient.api.ProductDetails;
import com.fcfc.mb.mbnl.R;

/**
 * Abstract data binding for item_vip. It holds the layout, select and flag icons, name and price
 * text, and one bindable productDetail of type ProductDetails.
 */
public abstract class BasePurchaseItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView hotBadge;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPrice;

  /**
   * A direct write to this public field changes only the value and marks nothing for rebinding.
   * Use setProductDetail.
   */
  @Bindable
  public ProductDetails productDetail;

  /**
   * The views are stored in the order they are received. A subclass must pass the layout first and
   * the price text last, or views of the same type end up swapped.
   */
  public BasePurchaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemLayout, ImageView ivSelect, ImageView hotBadge,
      TextView tvDescription, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.ivSelect = ivSelect;
    this.hotBadge = hotBadge;
    this.tvDescription = tvDescription;
    this.tvPrice = tvPrice;
  }

  /**
   * The subclass implementation stores the value and schedules a rebind. The getter below just
   * returns whatever was last stored, null at first.
   */
  public abstract void setProductDetail(@Nullable ProductDetails productDetail);

  @Nullable
  public ProductDetails getProductDetail() {
    return productDetail;
  }

  @NonNull
  public static BasePurchaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BasePurchaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasePurchaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads go through inflateInternal with the item_vip layout id.
    // The overload with a parent attaches the new row to it only when attachToRoot is true.
    return ViewDataBinding.<BasePurchaseItemBinding>inflateInternal(inflater, R.layout.item_vip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BasePurchaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BasePurchaseItemBinding>inflateInternal(inflater, R.layout.item_vip, null, false, component);
  }

  public static BasePurchaseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasePurchaseItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_vip layout.
    return (BasePurchaseItemBinding)bind(component, view, R.layout.item_vip);
  }
}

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

/**
 * Abstract data binding for item_vip. It holds the layout, select and flag icons, name and price
 * text, and one bindable purchaseItem of type e.b.a.c.r.
 */
public abstract class BasePurchaseItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout purchaseItemLayout;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final ImageView specialFlagIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  /**
   * A direct write to this public field changes only the value and marks nothing for rebinding.
   * Use setPurchaseItem.
   */
  @Bindable
  public e.b.a.c.r purchaseItem;

  /**
   * Four parameters are views of the same kind (ImageView, TextView pairs), so a swap still
   * compiles. Keep them in field order.
   */
  public BasePurchaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout purchaseItemLayout, ImageView selectIcon, ImageView specialFlagIcon,
      TextView nameText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.purchaseItemLayout = purchaseItemLayout;
    this.selectIcon = selectIcon;
    this.specialFlagIcon = specialFlagIcon;
    this.nameText = nameText;
    this.priceText = priceText;
  }

  public abstract void setPurchaseItem(@Nullable e.b.a.c.r purchaseItem);

  @Nullable
  public e.b.a.c.r getPurchaseItem() {
    return purchaseItem;
  }

  @NonNull
  public static BasePurchaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent and inflates unattached, with a null root and false.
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
    // inflateInternal builds the binding tied to item_vip. The result must be a
    // BasePurchaseItemBinding.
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
    // The layout id tells the binder which binding class to build. The cast fails if it is not a
    // BasePurchaseItemBinding.
    return (BasePurchaseItemBinding)bind(component, view, R.layout.item_vip);
  }
}

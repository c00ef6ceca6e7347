/*
 * Abstract data-binding holder for the item_more_inspiration layout. It keeps direct references to
 * the layout's try button and preview image, and a bindable nullable Boolean vip. Subclasses must
 * implement setVip, while getVip only reads mVip. The static inflate overloads build the view tree
 * through ViewDataBinding.inflateInternal, and bind wraps a view that has already been inflated.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fcfc.mb.mbnl.R;

import net.csdn.roundview.RoundTextView;

public abstract class ItemMoreInspirationBinding2 extends ViewDataBinding {
  @NonNull
  public final RoundTextView btnTry;

  @NonNull
  public final ImageView ivShow;

  @Bindable
  public Boolean mVip;

  /**
   * Hands the component, root and local field count to ViewDataBinding, then keeps the two view
   * references that subclasses bind against.
   */
  public ItemMoreInspirationBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, RoundTextView btnTry, ImageView ivShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTry = btnTry;
    this.ivShow = ivShow;
  }

  public abstract void setVip(@Nullable Boolean vip);

  @Nullable
  public Boolean getVip() {
    return mVip;
  }

  @NonNull
  public static ItemMoreInspirationBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and chains to the overload that inflates with a null parent and
    // no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMoreInspirationBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreInspirationBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below, so all of them are tied to
    // R.layout.item_more_inspiration.
    return ViewDataBinding.<ItemMoreInspirationBinding2>inflateInternal(inflater, R.layout.item_more_inspiration, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMoreInspirationBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMoreInspirationBinding2>inflateInternal(inflater, R.layout.item_more_inspiration, null, false, component);
  }

  public static ItemMoreInspirationBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoreInspirationBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the view against R.layout.item_more_inspiration and casts the
    // result to this type.
    return (ItemMoreInspirationBinding2)bind(component, view, R.layout.item_more_inspiration);
  }
}

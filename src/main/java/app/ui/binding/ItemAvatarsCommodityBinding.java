/*
 * Exposes the six views of the avatar commodity list item as final fields through the AndroidX
 * data binding base class: two flag ImageViews, the llView container and three TextViews. Static
 * inflate overloads without a component pass DataBindingUtil's default component on to the
 * deprecated overloads, which inflate R.layout.item_avatars_commodity via inflateInternal. bind
 * attaches to a view that is already inflated. The constructor stores the views handed in by the
 * concrete subclass, which takes them by index from the mapped bindings array.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fcfc.mb.mbnl.R;

public abstract class ItemAvatarsCommodityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPaidFlag;

  @NonNull
  public final ImageView ivPopularFlag;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMoney;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for this binding;
   * the concrete subclass passes 0.
   */
  public ItemAvatarsCommodityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPaidFlag, ImageView ivPopularFlag, LinearLayout llView,
      TextView title, TextView tvDescription, TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPaidFlag = ivPaidFlag;
    this.ivPopularFlag = ivPopularFlag;
    this.llView = llView;
    this.title = title;
    this.tvDescription = tvDescription;
    this.tvMoney = tvMoney;
  }

  @NonNull
  public static ItemAvatarsCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAvatarsCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvatarsCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAvatarsCommodityBinding>inflateInternal(inflater, R.layout.item_avatars_commodity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAvatarsCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated root gets no layout params from a parent, which
    // suits callers that add it to a container themselves.
    return ViewDataBinding.<ItemAvatarsCommodityBinding>inflateInternal(inflater, R.layout.item_avatars_commodity, null, false, component);
  }

  public static ItemAvatarsCommodityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAvatarsCommodityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAvatarsCommodityBinding)bind(component, view, R.layout.item_avatars_commodity);
  }
}

/*
 * Holds typed references to the views of dialog_fixed_discount under its FrameLayout root, and
 * instances come only from the static factories. Both inflate overloads inflate without attaching,
 * add the root to the parent themselves when asked, and then call bind. bind looks up each of the
 * ten required views by id in a fixed order and either builds the binding or throws with the
 * resource name of the first id it could not find. Unlike the data bindings in this package, it
 * keeps no variables or dirty state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fcfc.mb.mbnl.R;
import com.kproduce.roundcorners.RoundTextView;

public final class FixedDiscountDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to FrameLayout, so a root of any other type
   * fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final RoundTextView getItButton;

  @NonNull
  public final RoundTextView hourText;

  @NonNull
  public final RoundTextView minuteText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RoundTextView secondText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView weektv;

  /**
   * Private, so a binding exists only after bind has found all ten views.
   */
  private FixedDiscountDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView close, @NonNull TextView originalPrice, @NonNull RoundTextView tvGetIt,
      @NonNull RoundTextView tvHour, @NonNull RoundTextView tvMinute, @NonNull TextView tvPrice,
      @NonNull RoundTextView tvSecond, @NonNull TextView tvTip, @NonNull TextView weektv) {
    this.rootView = rootView;
    this.bg = bg;
    this.closeButton = close;
    this.originalPriceText = originalPrice;
    this.getItButton = tvGetIt;
    this.hourText = tvHour;
    this.minuteText = tvMinute;
    this.priceText = tvPrice;
    this.secondText = tvSecond;
    this.tipText = tvTip;
    this.weektv = weektv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FixedDiscountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root's XML layout params are not applied against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FixedDiscountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is requested, so the returned view is the
    // inflated root itself, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.dialog_fixed_discount, parent, false);
    if (attachToParent) {
      // parent is marked @Nullable but is dereferenced here, so attachToParent true requires a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FixedDiscountDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so on a break it holds the failing id; for example, if bg
    // and close are found but originalPrice is not, the message names R.id.originalPrice and later
    // views are never searched.
    missingId: {
      id = R.id.bg;
      ImageView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.originalPrice;
      TextView originalPrice = rootView.findViewById(id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.tv_getIt;
      RoundTextView tvGetIt = rootView.findViewById(id);
      if (tvGetIt == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      RoundTextView tvHour = rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      RoundTextView tvMinute = rootView.findViewById(id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_second;
      RoundTextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.weektv;
      TextView weektv = rootView.findViewById(id);
      if (weektv == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views.
      return new FixedDiscountDialogBinding((FrameLayout) rootView, bg, close, originalPrice,
          tvGetIt, tvHour, tvMinute, tvPrice, tvSecond, tvTip, weektv);
    }
    // getResourceName yields the id's package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the eleven views of the dialog_random_discount layout under a
 * FrameLayout root, among them hour, minute and second text views and price and discount labels.
 * inflate creates the view tree and hands it to bind, which resolves every view by id and throws
 * an exception naming the first absent id. The resulting object only exposes those views and
 * getRoot and keeps no state of its own.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fcfc.mb.mbnl.R;
import com.kproduce.roundcorners.RoundTextView;

/**
 * A view containing a FrameLayout as its root.
 */
public final class RandomDiscountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout llJz;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final RoundTextView tvGetIt;

  @NonNull
  public final RoundTextView tvHour;

  @NonNull
  public final RoundTextView tvMinute;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final RoundTextView tvSecond;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView weektv;

  /**
   * Private and called only from bind, once all eleven lookups have returned non-null views.
   */
  private RandomDiscountBinding(@NonNull FrameLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView close, @NonNull LinearLayout llJz, @NonNull TextView tvDiscount,
      @NonNull RoundTextView tvGetIt, @NonNull RoundTextView tvHour,
      @NonNull RoundTextView tvMinute, @NonNull TextView tvPrice, @NonNull RoundTextView tvSecond,
      @NonNull TextView tvTip, @NonNull TextView weektv) {
    this.rootView = rootView;
    this.bg = bg;
    this.close = close;
    this.llJz = llJz;
    this.tvDiscount = tvDiscount;
    this.tvGetIt = tvGetIt;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvPrice = tvPrice;
    this.tvSecond = tvSecond;
    this.tvTip = tvTip;
    this.weektv = weektv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RandomDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RandomDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to inflate. Passing false keeps the returned view as the
    // layout root, and the root is added to parent separately, which requires a non-null parent in
    // that case.
    View root = inflater.inflate(R.layout.dialog_random_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandomDiscountBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup stores its id and leaves this block for the throw below. For example, a
    // layout without tv_hour fails after bg, close, ll_jz, tv_discount and tv_getIt were found,
    // and the exception reports tv_hour.
    missingId: {
      ImageView bg = rootView.findViewById(R.id.bg);
      if (bg == null) {
        id = R.id.bg;
        break missingId;
      }
      ImageView close = rootView.findViewById(R.id.close);
      if (close == null) {
        id = R.id.close;
        break missingId;
      }
      LinearLayout llJz = rootView.findViewById(R.id.ll_jz);
      if (llJz == null) {
        id = R.id.ll_jz;
        break missingId;
      }
      TextView tvDiscount = rootView.findViewById(R.id.tv_discount);
      if (tvDiscount == null) {
        id = R.id.tv_discount;
        break missingId;
      }
      RoundTextView tvGetIt = rootView.findViewById(R.id.tv_getIt);
      if (tvGetIt == null) {
        id = R.id.tv_getIt;
        break missingId;
      }
      RoundTextView tvHour = rootView.findViewById(R.id.tv_hour);
      if (tvHour == null) {
        id = R.id.tv_hour;
        break missingId;
      }
      RoundTextView tvMinute = rootView.findViewById(R.id.tv_minute);
      if (tvMinute == null) {
        id = R.id.tv_minute;
        break missingId;
      }
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        id = R.id.tv_price;
        break missingId;
      }
      RoundTextView tvSecond = rootView.findViewById(R.id.tv_second);
      if (tvSecond == null) {
        id = R.id.tv_second;
        break missingId;
      }
      TextView tvTip = rootView.findViewById(R.id.tv_tip);
      if (tvTip == null) {
        id = R.id.tv_tip;
        break missingId;
      }
      TextView weektv = rootView.findViewById(R.id.weektv);
      if (weektv == null) {
        id = R.id.weektv;
        break missingId;
      }
      // Reached only when all eleven views exist. The cast throws ClassCastException if the layout
      // root is not a FrameLayout.
      return new RandomDiscountBinding((FrameLayout) rootView, bg, close, llJz, tvDiscount, tvGetIt,
          tvHour, tvMinute, tvPrice, tvSecond, tvTip, weektv);
    }
    // The message carries the full resource name of the missing id rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the dialog_year_discount layout: a frame-layout root holding two images,
 * five text views and four rounded text views. inflate builds the views and passes the root to
 * bind. bind finds the eleven children by id in a fixed order. It throws a NullPointerException
 * naming the first one it cannot find.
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

public final class YearDiscountDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that bind was called on.
   */
  @NonNull
  private final FrameLayout root;

  /**
   * Found under id bg.
   */
  @NonNull
  public final ImageView ivBg;

  /**
   * Found under id close.
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * Found under id originalPrice, not a name matching the field.
   */
  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final RoundTextView tvGettit;

  @NonNull
  public final RoundTextView tvHour;

  @NonNull
  public final RoundTextView tvMinute;

  @NonNull
  public final RoundTextView tvSecond;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvWeekPrice;

  /**
   * Found under id weektv, not a name matching the field.
   */
  @NonNull
  public final TextView tvWeekPrompt;

  private YearDiscountDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivClose, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvCurrentPrice, @NonNull RoundTextView tvGettit,
      @NonNull RoundTextView tvHour, @NonNull RoundTextView tvMinute,
      @NonNull RoundTextView tvSecond, @NonNull TextView tvTip, @NonNull TextView tvWeekPrice,
      @NonNull TextView tvWeekPrompt) {
    this.root = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvGettit = tvGettit;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvSecond = tvSecond;
    this.tvTip = tvTip;
    this.tvWeekPrice = tvWeekPrice;
    this.tvWeekPrompt = tvWeekPrompt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static YearDiscountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YearDiscountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent only supplies layout parameters; parent
    // must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_year_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YearDiscountDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after break missingId it holds the failing id; for
    // example, a layout without tv_hour fails there even if later views exist.
    missingId: {
      id = R.id.bg;
      ImageView ivBg = (ImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.originalPrice;
      TextView tvOriginalPrice = (TextView) rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_current_price;
      TextView tvCurrentPrice = (TextView) rootView.findViewById(id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_gettit;
      // The cast assumes the view with this id is a RoundTextView; a plain TextView there would
      // throw ClassCastException.
      RoundTextView tvGettit = (RoundTextView) rootView.findViewById(id);
      if (tvGettit == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      RoundTextView tvHour = (RoundTextView) rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      RoundTextView tvMinute = (RoundTextView) rootView.findViewById(id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_second;
      RoundTextView tvSecond = (RoundTextView) rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_week_price;
      TextView tvWeekPrice = (TextView) rootView.findViewById(id);
      if (tvWeekPrice == null) {
        break missingId;
      }

      id = R.id.weektv;
      TextView tvWeekPrompt = (TextView) rootView.findViewById(id);
      if (tvWeekPrompt == null) {
        break missingId;
      }

      // Argument order must match the private constructor, which takes the four RoundTextViews
      // between the current price and the tip.
      return new YearDiscountDialogBinding((FrameLayout) rootView, ivBg, ivClose, tvOriginalPrice,
          tvCurrentPrice, tvGettit, tvHour, tvMinute, tvSecond, tvTip, tvWeekPrice, tvWeekPrompt);
    }
    // Turns the numeric id into its package:type/name form, so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Shows the fixed weekly discount offer: a struck-through price, the offer price, a tip line and a
 * live countdown fed by RetentionCountdown. RetentionDialogs builds it with already formatted
 * prices. FixedWeekClickListener handles the buy button and reads key, info, activity and the
 * click stamp through package-private members. The countdown listener is a static slot shared by
 * all retention dialogs: initView installs this dialog's listener and starts the countdown, and
 * both the caller's dismiss listener and onDetachedFromWindow empty it again.
 */
package app.countdown;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.Nullable;

import app.ui.adapter.BindingDialog;
import app.ui.binding.FixedDiscountDialogBinding;

import com.prirara.ai.artific.module.gpay.bean.ProductIdBean;

import com.blankj.utilcode.util.LogUtils;

  public class FixedWeekDialog extends BindingDialog<FixedDiscountDialogBinding> {

    private final String originalPrice;
    private final String finalPrice;
    final  String key;
    /**
     * Product bean whose originDetails the click listener hands to the purchase call.
     */
    final   ProductIdBean info;
    final Activity  activity;
    /**
     * Time in ms of the last accepted buy click; the click listener rejects clicks within 2000 ms
     * of it.
     */
    private long lastClickTime = 0;

    public FixedWeekDialog(Context context, String  originalPrice, String finalPrice,  String key, ProductIdBean info,Activity   activity) {
        super(context);
        this.originalPrice = originalPrice;
        this.finalPrice = finalPrice;
        this.key = key;
        this.info= info;
        this.activity=activity;

    }

    long getLastClickTime() {
        return lastClickTime;
    }

    void setLastClickTime(long lastClickTime) {
        this.lastClickTime = lastClickTime;
    }

    @Override
    public void initView() {
        binding.originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        binding.originalPriceText.setText(originalPrice);
        binding.priceText.setText(finalPrice);
        // The %s takes the originalPrice field, and the two \n breaks lay the tip out on three
        // lines.
        binding.tipText.setText(String.format("then %s,\nIf you no longer wish to use it after one week,\nyou can cancel anytime.", originalPrice));
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.getItButton.setOnClickListener(new FixedWeekClickListener(this));
        // Seeds the digits from the countdown's current state so the remaining time shows before
        // the first tick arrives.
        binding.hourText.setText(RetentionCountdown.formatHours());
        binding.minuteText.setText(RetentionCountdown.formatMinutes());
        binding.secondText.setText(RetentionCountdown.formatSeconds());
        // Writes this dialog's listener into the back-listener slot that every retention dialog
        // and both cleanup paths also write to.
        RetentionCountdown.setBackListener(new CountdownListener() {
            @Override
            public void onTimeChanged(String hours, String minutes, String seconds) {
                // 当时间更新时的回调
                LogUtils.a("RetentionCountdown", "z");
                binding.hourText.setText(hours);
                binding.minuteText.setText(minutes);
                binding.secondText.setText(seconds);
                // The strings are compared exactly, so the countdown has to emit two-digit parts
                // for the zero check to close the dialog.
                if(hours.equals("00") && minutes.equals("00") && seconds.equals("00")){
                    dismiss();
                }
            }
        });
        // Called after the listener is installed, so ticks from this start have a receiver.
        RetentionCountdown.start();
    }
    /**
     * Also runs when the activity is destroyed with the dialog still open, where the dismiss
     * listener set in RetentionDialogs never fires.
     */
    @Override
    public void onDetachedFromWindow() {
        // Cleared before super so the countdown no longer calls into this dialog's views once its
        // window is gone.
        RetentionCountdown.setBackListener(null);
        super.onDetachedFromWindow();
    }

    @Override
    public FixedDiscountDialogBinding createBinding() {
        return FixedDiscountDialogBinding.inflate(getLayoutInflater());
    }

      /**
       * Only delegates to Dialog; RetentionDialogs uses it to clear the countdown listener on
       * dismiss.
       */
      @Override
      public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
          super.setOnDismissListener(listener);
      }
  }

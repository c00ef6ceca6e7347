/*
 * Shows the yearly discount offer: struck-through original price, the current price per year, a
 * derived weekly price, a tip line and a countdown from RetentionCountdown. showYearlyDialog
 * computes the prices, including the weekly text, and passes them in. YearlyClickListener handles
 * the buy button through the package-private key, info, activity and click stamp. initView
 * installs this dialog's listener in the shared countdown slot and starts it; the caller's dismiss
 * listener and onDetachedFromWindow clear the slot again.
 */
package app.countdown;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.view.View;

import app.ui.adapter.BindingDialog;
import app.ui.binding.YearDiscountDialogBinding;

import com.prirara.ai.artific.module.gpay.bean.ProductIdBean;

import com.blankj.utilcode.util.LogUtils;

public class YearlyDialog extends BindingDialog<YearDiscountDialogBinding> {

    private final String originalPrice;
    private final String currentPrice;
    /**
     * Complete text such as "USD0.40/week", built by showYearlyDialog from offer 0's micros, or
     * its fixed zero-price fallback.
     */
    private final String weekPrice;

    final String key;
    final ProductIdBean info;
    final Activity activity;
    /**
     * Stamp of the last accepted buy click, 0 before any, checked against the listener's 2000 ms
     * window.
     */
    private long lastClickTime = 0;


    public YearlyDialog(Context context, String originalPrice, String currentPrice, String weekPrice, String key, ProductIdBean info, Activity activity) {
        super(context);
        this.originalPrice = originalPrice;
        this.currentPrice = currentPrice;
        this.weekPrice = weekPrice;
        this.key = key;
        this.info = info;
        this.activity = activity;

    }

    long getLastClickTime() {
        return lastClickTime;
    }

    void setLastClickTime(long lastClickTime) {
        this.lastClickTime = lastClickTime;
    }

    @Override
    public void initView() {
        binding.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        binding.tvOriginalPrice.setText(originalPrice);
        // currentPrice comes without a period, so "/year" is appended here.
        binding.tvCurrentPrice.setText(currentPrice + "/year");
        binding.tvWeekPrice.setText(weekPrice);

        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // originalPrice is offer 1's price, quoted as what applies after the first year.
        binding.tvTip.setText(String.format("%s after one year,\nIf you no longer wish to use it after one year, \nyou can cancel anytime.", originalPrice));

        binding.tvGettit.setOnClickListener(new YearlyClickListener(this));

        // Seeds the digits with the current remaining time, then the next statement puts this
        // dialog's callback into the shared back-listener slot.
        binding.tvHour.setText(RetentionCountdown.formatHours());
        binding.tvMinute.setText(RetentionCountdown.formatMinutes());
        binding.tvSecond.setText(RetentionCountdown.formatSeconds());
        //倒计时
        RetentionCountdown.setBackListener(new CountdownListener() {

            @Override
            public void onTimeChanged(String hours, String minutes, String seconds) {
                // 当时间更新时的回调
                LogUtils.a("RetentionCountdown", "z");
                binding.tvHour.setText(hours);
                binding.tvMinute.setText(minutes);
                binding.tvSecond.setText(seconds);
                // Parts are compared as exact strings, so only two-digit "00" values in all three
                // close the dialog.
                if (hours.equals("00") && minutes.equals("00") && seconds.equals("00")) {
                    dismiss();
                }
            }
        });
        // Started after the callback is set, so ticks from this start have a receiver.
        RetentionCountdown.start();
    }

    /**
     * Also runs when the activity is destroyed with the dialog still open, where the dismiss
     * listener set in RetentionDialogs never fires.
     */
    @Override
    public void onDetachedFromWindow() {
        // Cleared before super so ticks stop reaching this dialog's views once the window is
        // detached.
        RetentionCountdown.setBackListener(null);
        super.onDetachedFromWindow();
    }
    @Override
    public YearDiscountDialogBinding createBinding() {
        return YearDiscountDialogBinding.inflate(getLayoutInflater());
    }
}

/*
 * Shows the random weekly discount offer: a discount label, the weekly price, a tip with the later
 * price and a countdown from RetentionCountdown. showRandomWeekDialog picks the label and product
 * and passes formatted prices in. RandomWeekClickListener drives the buy button through the
 * package-private key, info, activity and click stamp. initView installs this dialog's listener in
 * the shared countdown slot and starts it; the caller's dismiss listener and onDetachedFromWindow
 * both clear the slot.
 */
package app.countdown;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.ui.adapter.BindingDialog;
import app.ui.binding.RandomDiscountBinding;

import com.prirara.ai.artific.module.gpay.bean.ProductIdBean;

import com.blankj.utilcode.util.LogUtils;

public class RandomWeekDialog extends BindingDialog<RandomDiscountBinding> {
    /**
     * Ready-made label such as "OFF 40%", chosen together with the product in
     * showRandomWeekDialog.
     */
    private final String discount;
    private final String finalPrice;
    private final  String originalPrice;
    final  String key;
    final ProductIdBean    info;
    final Activity  activity;
    /**
     * Stamp of the last accepted buy click, 0 before any; drives the listener's 2000 ms guard.
     */
    private long lastClickTime = 0;



    public RandomWeekDialog(Context context, String discount, String finalPrice, String originalPrice, String key, ProductIdBean info,Activity activity) {
        super(context);
        this.discount = discount;
        this.finalPrice = finalPrice;
        this.originalPrice = originalPrice;
        this.key = key;
        this.info = info;
        this.activity =activity;
    }

    long getLastClickTime() {
        return lastClickTime;
    }

    void setLastClickTime(long lastClickTime) {
        this.lastClickTime = lastClickTime;
    }

    @Override
    public void initView() {
        binding.tvDiscount.setText(discount);
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // finalPrice is offer 0's formatted price; the trailing "/" pairs it with the period text
        // in the layout.
        binding.tvPrice.setText(finalPrice+"/");
        // originalPrice is offer 1's formatted price, shown as what the user pays after the first
        // week.
        binding.tvTip.setText(String.format("then %s,\nIf you no longer wish to use it after one week,\nyou can cancel anytime.", originalPrice));
        //购买 只需要info  本身自己的
        binding.tvGetIt.setOnClickListener(new RandomWeekClickListener(this));
        // Shows the current remaining time at once rather than waiting for the first tick.
        binding.tvHour.setText(RetentionCountdown.formatHours());
        binding.tvMinute.setText(RetentionCountdown.formatMinutes());
        binding.tvSecond.setText(RetentionCountdown.formatSeconds());

        // Replaces the content of the shared back-listener slot with this dialog's callback.
        RetentionCountdown.setBackListener(new CountdownListener() {
            @Override
            public void onTimeChanged(String hours, String minutes, String seconds) {
                // 当时间更新时的回调
                LogUtils.a("RetentionCountdown", "z");
                binding.tvHour.setText(hours);
                binding.tvMinute.setText(minutes);
                binding.tvSecond.setText(seconds);
                // Exact string comparison, so all three parts must arrive as "00" for the dialog
                // to close itself.
                if(hours.equals("00") && minutes.equals("00") && seconds.equals("00")){
                    dismiss();
                }
            }
        });

        RetentionCountdown.start();

    }


    /**
     * Also runs when the activity is destroyed with the dialog still open, where the dismiss
     * listener set in RetentionDialogs never fires.
     */
    @Override
    public void onDetachedFromWindow() {
        // Cleared before super so no tick reaches this dialog's views after its window is
        // detached.
        RetentionCountdown.setBackListener(null);
        super.onDetachedFromWindow();
    }

    @Override
    public RandomDiscountBinding createBinding() {
        return RandomDiscountBinding.inflate(getLayoutInflater());
    }

}

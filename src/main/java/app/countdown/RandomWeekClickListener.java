/*
 * Handles the buy button of the random weekly discount dialog. It reports the click, then checks,
 * in order, network, product bean, billing details and a 2000 ms repeat-click window. Each failed
 * check reports a failure event with its own suffix, shows a toast and returns. Otherwise it
 * stamps the click time, stores the dialog key in RetentionDialogs.lastClickKey, posts
 * RandomWeekDismissTask 2000 ms ahead and starts the purchase.
 */
package app.countdown;

import android.view.View;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;

import analytics.report.ReportEvents;
import analytics.report.ReportManager;
import app.pay.googlepay.GooglePayManager;

public class RandomWeekClickListener implements  View.OnClickListener{
    /**
     * The dialog read for key, info, activity and binding; RandomWeekDismissTask dismisses it
     * through this field.
     */
    final RandomWeekDialog dialog;

    public RandomWeekClickListener(RandomWeekDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        ReportManager.reportWithStartupFlag(ReportEvents.eventDiscountClick.withExtraParam(dialog.key).withExtraParam(dialog.info.productId));//挽留弹窗点击按钮
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("The network is not connected, please check the network !");
            ReportManager.reportWithStartupFlag(ReportEvents.eventLaunchPayPageFail.withExtraParam("NETWORK_ERROR_DISCOUNT" + GooglePayManager.reportSuffix)); //没有网络
            return;
        }
        if (dialog.info == null) {
            ReportManager.reportWithStartupFlag(ReportEvents.eventLaunchPayPageFail.withExtraParam("DISCOUNT_SELF_PRODUCT_NOT_GET_" +GooglePayManager.reportSuffix));//查询不到自己的商品
            ToastUtils.showShort("Failed to connect to Google play.  Please check the network or try again!");
            return;
        }
if (dialog.info.originDetails == null) {
            ReportManager.reportWithStartupFlag(ReportEvents.eventLaunchPayPageFail.withExtraParam("DISCOUNT_GP_PRODUCT_NOT_GET_" +GooglePayManager.reportSuffix));//查询不到GP商品
            ToastUtils.showShort("Failed to connect to Google play.  Please check the network or try again!");
            return;
        }
        // lastClickTime starts at 0, so the first tap passes; a second tap 800 ms after an
        // accepted one is rejected and does not move the stamp.
        if (System.currentTimeMillis() - dialog.getLastClickTime() < 2000) {
            ReportManager.reportWithStartupFlag(ReportEvents.eventLaunchPayPageFail.withExtraParam("CLICK_FREQ_DISCOUNT_" +GooglePayManager.reportSuffix));//频繁点击
            ToastUtils.showShort("Cannot click frequently!");
            return;
        }
        dialog.setLastClickTime(System.currentTimeMillis());
        RetentionDialogs.lastClickKey = dialog.key;

        // The dismiss is posted on the close view before the purchase launch, so the dialog closes
        // 2000 ms after the tap.
        dialog.binding.close.postDelayed(new RandomWeekDismissTask(this), 2000);

        GooglePayManager.purchaseProduct(dialog.activity,dialog.info.originDetails);//立即订阅
    }
}

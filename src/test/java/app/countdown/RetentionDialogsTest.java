package app.countdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.prirara.ai.artific.TestApp.awaitUser;
import static com.prirara.ai.artific.TestApp.buyVip;
import static com.prirara.ai.artific.TestApp.pump;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.android.billingclient.api.BillingStandIn;
import com.plus.ads.mutiadlib.bean.MultiAdConfig;
import com.prirara.ai.artific.module.gpay.bean.ProductIdBean;
import com.prirara.ai.artific.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import ads.strategy.AdConfigManager;
import app.pay.googlepay.GooglePayManager;
import app.vip.live.ProductListLiveData;

/** The retention dialog: the yearly discount from sku/getSkuByName with its countdown for a non-VIP user, nothing for a VIP. */
@RunWith(AppTestRunner.class)
public class RetentionDialogsTest {

    @Test
    public void countdownDialogForANonVipUserNoneForAVip() throws Exception {
        // Prices are in micros, so 19,990,000 becomes the 19.99 asserted on the dialog below.
        BillingStandIn.setPrices("vip_yearly_discount", "USD", 19_990_000L, 29_990_000L);
        awaitUser();
        // pump polls the condition for up to 5,000 ms; the discount query is issued only after
        // billing is ready.
        assertTrue("billing not ready", pump(GooglePayManager::isBillingReady, 5_000));
        GooglePayManager.queryDiscountProducts();
        // The wait ends only when the yearly discount product has originDetails, the product
        // details the displayed price is checked against.
        assertTrue("no discount product details", pump(() -> {
            ProductIdBean yearly = ProductListLiveData.getInstance().findByDiscountType(RetentionDialogs.PRODUCT_YEARLY);
            return yearly != null && yearly.originDetails != null;
        }, 10_000));

        // Remote config: the yearly dialog always (101), a 30-minute countdown, every scene open.
        MultiAdConfig config = new MultiAdConfig();
        config.discountDialog = new MultiAdConfig.DiscountDialog();
        config.discountDialog.vipRetentionDialog = 101;
        config.discountDialog.retentionDuration = 30;
        AdConfigManager.config = config;
        // Clearing the static timer and the discount type keeps a countdown or type left from
        // earlier state out of this show.
        RetentionCountdown.timer = null;
        RetentionDialogs.resetDiscountType();

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RetentionDialogs.showRetentionDialog(activity, RetentionDialogs.SOURCE_APP_EXIT);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown instanceof YearlyDialog);
        assertTrue(shown.isShowing());
        YearlyDialog yearly = (YearlyDialog) shown;
        // Removing "US" lets both "US$19.99/year" and "$19.99/year" match, whichever currency form
        // the formatter produces.
        assertEquals("$19.99/year", yearly.binding.tvCurrentPrice.getText().toString().replace("US", ""));
        // Two seconds of looper time on a 30-minute countdown leaves 29:58, so the display reads
        // 00, 29 and a seconds value near 58.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("00", yearly.binding.tvHour.getText().toString());
        assertEquals("29", yearly.binding.tvMinute.getText().toString());
        int seconds = Integer.parseInt(yearly.binding.tvSecond.getText().toString());
        assertTrue("seconds " + seconds, seconds >= 50 && seconds <= 59);
        yearly.dismiss();

        // The same user after buying VIP: no dialog.
        buyVip();
        // Comparing the count of shown dialogs proves nothing new appeared; the latest dialog
        // would still be the dismissed yearly one.
        int before = ShadowDialog.getShownDialogs().size();
        RetentionDialogs.showRetentionDialog(activity, RetentionDialogs.SOURCE_VIP_BACK);
        assertEquals(before, ShadowDialog.getShownDialogs().size());
    }
}

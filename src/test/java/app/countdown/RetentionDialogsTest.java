package app.countdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;

import com.android.billingclient.api.BillingStandIn;
import com.blankj.utilcode.util.Utils;
import com.plus.ads.mutiadlib.bean.MultiAdConfig;
import com.prirara.ai.artific.module.gpay.bean.ProductIdBean;
import com.prirara.ai.artific.respository.server.bean.output.DataResponse;
import com.prirara.ai.artific.respository.server.bean.output.UserInfo;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import ads.strategy.AdConfigManager;
import app.config.AppConfig;
import app.pay.googlepay.GooglePayManager;
import app.remote.manager.ResultCallback;
import app.remote.manager.UserInfoManager;
import app.report.live.UserInfoLiveData;
import app.vip.live.ProductListLiveData;
import backend.BackendServer;

/** The retention dialog: the yearly discount from sku/getSkuByName with its countdown for a non-VIP user, nothing for a VIP. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RetentionDialogsTest {
    private static BackendServer server;

    private static boolean pump(BooleanSupplier done, long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return done.getAsBoolean();
    }

    @AfterClass
    public static void stopServer() {
        if (server != null) server.stop();
        server = null;
    }

    @Test
    public void countdownDialogForANonVipUserNoneForAVip() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        server = BackendServer.start(0);
        AppConfig.SERVER_URL = server.baseUrl();
        BillingStandIn.reset();
        BillingStandIn.setPrices("vip_yearly_discount", "USD", 19_990_000L, 29_990_000L);
        final UserInfo[] user = {null};
        UserInfoManager.fetchUserProfile(new ResultCallback<DataResponse<UserInfo>>() {
            @Override public void onSuccess(DataResponse<UserInfo> r) { user[0] = r.data; }
            @Override public void onFail(String message) { }
        });
        assertTrue("no user", pump(() -> user[0] != null, 10_000));
        UserInfoLiveData.getInstance().setUserInfo(user[0]);
        GooglePayManager.connectBilling();
        assertTrue("billing not ready", pump(GooglePayManager::isBillingReady, 5_000));
        GooglePayManager.queryDiscountProducts();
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
        RetentionCountdown.timer = null;
        RetentionDialogs.resetDiscountType();

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RetentionDialogs.showRetentionDialog(activity, RetentionDialogs.SOURCE_APP_EXIT);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown instanceof YearlyDialog);
        assertTrue(shown.isShowing());
        YearlyDialog yearly = (YearlyDialog) shown;
        assertEquals("$19.99/year", yearly.binding.tvCurrentPrice.getText().toString().replace("US", ""));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("00", yearly.binding.tvHour.getText().toString());
        assertEquals("29", yearly.binding.tvMinute.getText().toString());
        int seconds = Integer.parseInt(yearly.binding.tvSecond.getText().toString());
        assertTrue("seconds " + seconds, seconds >= 50 && seconds <= 59);
        yearly.dismiss();

        // The same user after buying VIP: no dialog.
        user[0].isVip = true;
        user[0].vipDateTimestamp = System.currentTimeMillis() + 24 * 3600 * 1000L;
        UserInfoLiveData.getInstance().setUserInfo(user[0]);
        int before = ShadowDialog.getShownDialogs().size();
        RetentionDialogs.showRetentionDialog(activity, RetentionDialogs.SOURCE_VIP_BACK);
        assertEquals(before, ShadowDialog.getShownDialogs().size());
    }
}

package app.pay.googlepay;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.android.billingclient.api.BillingStandIn;
import com.android.billingclient.api.Purchase;
import com.prirara.ai.artific.module.gpay.bean.ProductIdBean;
import com.prirara.ai.artific.respository.server.bean.output.DataResponse;
import com.prirara.ai.artific.respository.server.bean.output.UserInfo;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import app.config.AppConfig;
import app.remote.manager.ResultCallback;
import app.remote.manager.UserInfoManager;
import app.report.live.UserInfoLiveData;
import app.vip.live.PurchaseProductLiveData;
import backend.BackendServer;

/** Buying VIP through GooglePayManager with the billing stand-in and the backend stand-in. */
// A plain Application: the app's own start (ads, sign-up against the default URL) stays out of it.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GooglePayManagerTest {
    private static BackendServer server;

    private static boolean pump(BooleanSupplier done, long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return done.getAsBoolean();
    }

    private static Purchase acknowledged(String token) {
        Purchase p = BillingStandIn.findPurchase(token);
        return p != null && p.isAcknowledged() ? p : null;
    }

    @AfterClass
    public static void stopServer() {
        if (server != null) server.stop();
        server = null;
    }

    @Test
    public void onlyAPurchaseTheServerConfirmsMakesTheUserVip() throws Exception {
        server = BackendServer.start(0);
        AppConfig.SERVER_URL = server.baseUrl();
        BillingStandIn.reset();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final boolean[] registered = {false};
        UserInfoManager.fetchUserProfile(new ResultCallback<DataResponse<UserInfo>>() {
            @Override public void onSuccess(DataResponse<UserInfo> r) {
                UserInfoLiveData.getInstance().setUserInfo(r.data);
                registered[0] = true;
            }
            @Override public void onFail(String message) { }
        });
        assertTrue("no user", pump(() -> registered[0], 10_000));
        GooglePayManager.connectBilling();
        assertTrue("billing not ready", pump(GooglePayManager::isBillingReady, 5_000));
        GooglePayManager.fetchProductIds();
        assertTrue("no product details", pump(() -> PurchaseProductLiveData.getInstance().isAllPurchased(), 10_000));
        ProductIdBean weekly = null, yearly = null;
        for (ProductIdBean bean : PurchaseProductLiveData.getInstance().getValue()) {
            if (bean.productId.equals("vip_weekly")) weekly = bean;
            if (bean.productId.equals("vip_yearly")) yearly = bean;
        }

        // The stand-in's flow ends unpaid: no purchase, no VIP.
        GooglePayManager.purchaseProduct(activity, weekly.originDetails);
        pump(() -> false, 1_000);
        assertFalse(UserInfoLiveData.getInstance().isVip());

        // Play reports a purchase the server has no payment for: checked (then acknowledged, as the
        // code does either way), still no VIP.
        BillingStandIn.payNextFlow("token-unseeded");
        GooglePayManager.purchaseProduct(activity, weekly.originDetails);
        assertTrue("purchase never checked", pump(() -> acknowledged("token-unseeded") != null, 10_000));
        pump(() -> false, 1_000);
        assertFalse(UserInfoLiveData.getInstance().isVip());

        // A purchase the server's order check accepts (another product: the weekly one is owned
        // now): acknowledged, and the server's user is VIP.
        BillingStandIn.payNextFlow("token-paid");
        server.seedPaid("token-paid", null);
        GooglePayManager.purchaseProduct(activity, yearly.originDetails);
        assertTrue("user never became VIP", pump(() -> UserInfoLiveData.getInstance().isVip(), 10_000));
        assertTrue(pump(() -> acknowledged("token-paid") != null, 2_000));
    }
}

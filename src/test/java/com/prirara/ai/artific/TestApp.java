package com.prirara.ai.artific;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.android.billingclient.api.BillingStandIn;
import com.android.billingclient.api.ProductDetails;
import com.prirara.ai.artific.module.gpay.bean.ProductIdBean;
import com.prirara.ai.artific.respository.server.bean.output.UserInfo;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

import app.pay.googlepay.GooglePayManager;
import app.report.live.UserInfoLiveData;
import app.vip.live.PurchaseProductLiveData;

/** What a test waits for after the app's start, and the one way a test user becomes VIP. */
public final class TestApp {
    private TestApp() {}

    /** Runs the main looper until done holds or ms of real time have passed. */
    public static boolean pump(BooleanSupplier done, long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return done.getAsBoolean();
    }

    /** The user the Application registered on the server at its start (a new one is no VIP). */
    public static UserInfo awaitUser() throws InterruptedException {
        assertTrue("no user", pump(UserInfoLiveData.getInstance()::hasUser, 10_000));
        return UserInfoLiveData.getInstance().getValue();
    }

    /**
     * Buys the yearly VIP: a purchase set on the billing stand-in and seeded as paid on the server,
     * which the app checks (order/checkOrder), acknowledges and reads back (user/queryUser).
     */
    public static void buyVip() throws InterruptedException {
        awaitUser();
        if (UserInfoLiveData.getInstance().isVip()) return;
        assertTrue("billing not ready", pump(GooglePayManager::isBillingReady, 5_000));
        assertTrue("no product details", pump(PurchaseProductLiveData.getInstance()::hasAllProductDetails, 10_000));
        ProductDetails yearly = null;
        for (ProductIdBean bean : PurchaseProductLiveData.getInstance().getValue()) {
            if (bean.productId.equals("vip_yearly")) yearly = bean.originDetails;
        }
        String token = "token-vip-" + System.nanoTime();
        BillingStandIn.payNextFlow(token);
        AppTestRunner.server().seedPaid(token, null);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GooglePayManager.purchaseProduct(activity, yearly);
        assertTrue("user never became VIP", pump(UserInfoLiveData.getInstance()::isVip, 10_000));
    }
}

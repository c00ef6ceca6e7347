package app.pay.googlepay;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.prirara.ai.artific.TestApp.awaitUser;
import static com.prirara.ai.artific.TestApp.pump;

import android.app.Activity;

import com.android.billingclient.api.BillingStandIn;
import com.android.billingclient.api.Purchase;
import com.prirara.ai.artific.module.gpay.bean.ProductIdBean;
import com.prirara.ai.artific.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.report.live.UserInfoLiveData;
import app.vip.live.PurchaseProductLiveData;

/** Buying VIP through GooglePayManager with the billing stand-in and the backend stand-in. */
@RunWith(AppTestRunner.class)
public class GooglePayManagerTest {

    private static Purchase acknowledged(String token) {
        Purchase p = BillingStandIn.findPurchase(token);
        return p != null && p.isAcknowledged() ? p : null;
    }

    @Test
    public void onlyAPurchaseTheServerConfirmsMakesTheUserVip() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        awaitUser();
        assertTrue("billing not ready", pump(GooglePayManager::isBillingReady, 5_000));
        assertTrue("no product details", pump(() -> PurchaseProductLiveData.getInstance().hasAllProductDetails(), 10_000));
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
        AppTestRunner.server().seedPaid("token-paid", null);
        GooglePayManager.purchaseProduct(activity, yearly.originDetails);
        assertTrue("user never became VIP", pump(() -> UserInfoLiveData.getInstance().isVip(), 10_000));
        assertTrue(pump(() -> acknowledged("token-paid") != null, 2_000));
    }
}

package com.prirara.ai.artific.module.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import com.android.billingclient.api.BillingStandIn;
import com.blankj.utilcode.util.Utils;
import com.prirara.ai.artific.module.main.HomeActivity;
import com.prirara.ai.artific.respository.server.bean.output.DataResponse;
import com.prirara.ai.artific.respository.server.bean.output.UserInfo;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.config.AppConfig;
import app.pay.googlepay.GooglePayManager;
import app.remote.manager.ResultCallback;
import app.remote.manager.UserInfoManager;
import app.report.live.UserInfoLiveData;
import app.ui.binding.BasePurchaseItemBinding;
import app.vip.live.PurchaseProductLiveData;
import backend.BackendServer;

/** The VIP page lists the server's products (sku/getGpSkuList, status > 0) with their billing details and buys through them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VipActivityTest {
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

    /** What the app's start does before the page opens: billing connected, a user, the product ids asked for. */
    private static void startAppWithUser() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        if (server == null) server = BackendServer.start(0);
        AppConfig.SERVER_URL = server.baseUrl();
        BillingStandIn.reset();
        GooglePayManager.connectBilling();
        final boolean[] registered = {false};
        UserInfoManager.fetchUserProfile(new ResultCallback<DataResponse<UserInfo>>() {
            @Override public void onSuccess(DataResponse<UserInfo> r) {
                UserInfoLiveData.getInstance().setUserInfo(r.data);
                GooglePayManager.fetchProductIds();
                registered[0] = true;
            }
            @Override public void onFail(String message) { }
        });
        assertTrue("no user", pump(() -> registered[0], 10_000));
    }

    @Test
    public void listsTheServersProductsWithTheirBillingDetails() throws Exception {
        startAppWithUser();

        VipActivity page = Robolectric.buildActivity(VipActivity.class).setup().get();
        assertTrue("no products listed", pump(() -> page.binding.rvVipList.getAdapter().getItemCount() > 0, 10_000));

        page.binding.rvVipList.measure(0, 0);
        page.binding.rvVipList.layout(0, 0, 1080, 1920);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < page.binding.rvVipList.getAdapter().getItemCount(); i++) {
            View row = page.binding.rvVipList.getLayoutManager().findViewByPosition(i);
            BasePurchaseItemBinding item = androidx.databinding.DataBindingUtil.getBinding(row);
            String price = item.tvPrice.getText().toString();
            names.add(price.substring(price.lastIndexOf(", ") + 2));
            assertTrue(price, price.contains("$"));
            assertTrue(item.tvDescription.getText().length() > 0);
        }
        // The server's list without the discount products, in the server's order.
        assertEquals(Arrays.asList("weekly", "yearly_vip", "credits"), names);

        // The close button appears after 3 s.
        assertTrue(page.binding.btnClose.getVisibility() != View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.VISIBLE, page.binding.btnClose.getVisibility());
    }

    @Test
    public void aPaidPurchaseTheServerAcceptsClosesThePageForHome() throws Exception {
        startAppWithUser();
        VipActivity page = Robolectric.buildActivity(VipActivity.class).setup().get();
        assertTrue("no product details", pump(() -> PurchaseProductLiveData.getInstance().isAllPurchased()
                && page.binding.rvVipList.getAdapter().getItemCount() > 0, 10_000));
        page.binding.rvVipList.measure(0, 0);
        page.binding.rvVipList.layout(0, 0, 1080, 1920);
        page.binding.rvVipList.getLayoutManager().findViewByPosition(0).performClick(); // weekly

        // The stand-in's flow ends unpaid: the page stays, the user is no VIP.
        page.binding.btnVipContinue.performClick();
        pump(() -> false, 2_100); // also past the page's 2 s repeat-click guard
        assertFalse(page.isFinishing());
        assertFalse(UserInfoLiveData.getInstance().isVip());

        // A purchase the server's order check accepts: the page closes and opens home (no main screen yet).
        BillingStandIn.payNextFlow("token-page-paid");
        server.seedPaid("token-page-paid", null);
        page.binding.btnVipContinue.performClick();
        assertTrue("page never closed", pump(page::isFinishing, 10_000));
        assertEquals(HomeActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue("user never became VIP", pump(() -> UserInfoLiveData.getInstance().isVip(), 10_000));
    }
}

/*
 * Runs the VIP page against the backend server. The first test waits until the product list fills,
 * lays it out and reads each row's price and description. It then advances the clock to see the
 * close button. The second test selects the first product and taps continue twice: first with a
 * billing flow that ends unpaid, then with a token the server has been told is paid.
 * pump(condition, ms) is asserted true wherever the test needs the condition to hold within ms
 * milliseconds.
 */
package com.prirara.ai.artific.module.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.prirara.ai.artific.TestApp.awaitUser;
import static com.prirara.ai.artific.TestApp.pump;

import android.os.Looper;
import android.view.View;

import com.android.billingclient.api.BillingStandIn;
import com.prirara.ai.artific.module.main.HomeActivity;
import com.prirara.ai.artific.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.report.live.UserInfoLiveData;
import app.ui.binding.BasePurchaseItemBinding;
import app.vip.live.PurchaseProductLiveData;
import backend.BackendServer;

/** The VIP page lists the server's products (sku/getGpSkuList, status > 0) with their billing details and buys through them. */
@RunWith(AppTestRunner.class)
public class VipActivityTest {
    private static final BackendServer server = AppTestRunner.server();

    @Test
    public void listsTheServersProductsWithTheirBillingDetails() throws Exception {
        awaitUser();

        VipActivity page = Robolectric.buildActivity(VipActivity.class).setup().get();
        assertTrue("no products listed", pump(() -> page.binding.rvVipList.getAdapter().getItemCount() > 0, 10_000));

        // Lays out the list by hand so findViewByPosition has a row for every item. This relies on
        // all rows fitting in 1920 pixels.
        page.binding.rvVipList.measure(0, 0);
        page.binding.rvVipList.layout(0, 0, 1080, 1920);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < page.binding.rvVipList.getAdapter().getItemCount(); i++) {
            View row = page.binding.rvVipList.getLayoutManager().findViewByPosition(i);
            BasePurchaseItemBinding item = androidx.databinding.DataBindingUtil.getBinding(row);
            String price = item.tvPrice.getText().toString();
            // Takes the text after the last ", " as the product name: a price text ending in ",
            // weekly" gives weekly.
            names.add(price.substring(price.lastIndexOf(", ") + 2));
            assertTrue(price, price.contains("$"));
            assertTrue(item.tvDescription.getText().length() > 0);
        }
        // The server's list without the discount products, in the server's order.
        assertEquals(Arrays.asList("weekly", "yearly_vip", "credits"), names);

        // The close button appears after 3 s.
        assertTrue(page.binding.btnClose.getVisibility() != View.VISIBLE);
        // Advancing the paused clock by 3 s runs the delayed show of the close button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.VISIBLE, page.binding.btnClose.getVisibility());
    }

    @Test
    public void aPaidPurchaseTheServerAcceptsClosesThePageForHome() throws Exception {
        awaitUser();
        VipActivity page = Robolectric.buildActivity(VipActivity.class).setup().get();
        // Buying needs the billing details of every product as well as the listed rows.
        assertTrue("no product details", pump(() -> PurchaseProductLiveData.getInstance().hasAllProductDetails()
                && page.binding.rvVipList.getAdapter().getItemCount() > 0, 10_000));
        page.binding.rvVipList.measure(0, 0);
        page.binding.rvVipList.layout(0, 0, 1080, 1920);
        page.binding.rvVipList.getLayoutManager().findViewByPosition(0).performClick(); // weekly

        // The stand-in's flow ends unpaid: the page stays, the user is no VIP.
        page.binding.btnVipContinue.performClick();
        // A condition that never holds makes pump simply run the looper for 2.1 s; its result is
        // ignored.
        pump(() -> false, 2_100); // also past the page's 2 s repeat-click guard
        assertFalse(page.isFinishing());
        assertFalse(UserInfoLiveData.getInstance().isVip());

        // A purchase the server's order check accepts: the page closes and opens home (no main screen yet).
        BillingStandIn.payNextFlow("token-page-paid");
        // A null order number makes the server's order check pay the user's latest unpaid order
        // for this token.
        server.seedPaid("token-page-paid", null);
        page.binding.btnVipContinue.performClick();
        assertTrue("page never closed", pump(page::isFinishing, 10_000));
        // Home is started from the page itself, so it is read from the page's shadow.
        assertEquals(HomeActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // The shared user's VIP flag gets its own wait after the page closes.
        assertTrue("user never became VIP", pump(() -> UserInfoLiveData.getInstance().isVip(), 10_000));
    }
}

/*
 * Checks where a start from the launcher leads. launchAndWait resolves the launcher intent, builds
 * SplashLoadingActivity with it, advances the paused main looper six seconds and returns the next
 * activity the application started. The first two tests depend on the user's VIP state and the
 * third on the locale and phone country. On the home screen the test also checks the first
 * fragment and the two-step back press.
 */
package com.prirara.ai.artific.module.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.prirara.ai.artific.TestApp.awaitUser;
import static com.prirara.ai.artific.TestApp.buyVip;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.prirara.ai.artific.module.main.HomeActivity;
import com.prirara.ai.artific.module.vip.VipActivity;
import com.prirara.ai.artific.AppTestRunner;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.FixMethodOrder;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The start from the launcher: after the 5-second wait a non-VIP user lands on the VIP page, a VIP user on Home. */
// Runs by name: the user is one per test JVM, and it stays VIP once bought.
@RunWith(AppTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SplashLoadingActivityTest {

    private static Intent launchAndWait() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashLoadingActivity.class.getName(), launcher.getComponent().getClassName());
        Robolectric.buildActivity(SplashLoadingActivity.class, launcher).setup();
        // Six seconds covers the five-second wait with a margin. A null from
        // getNextStartedActivity means nothing was started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void aNonVipUserLandsOnTheVipPage() throws Exception {
        // The user must still be non-VIP, which holds only while this test runs before the one
        // that calls buyVip.
        assertFalse(awaitUser().isVip);

        Intent next = launchAndWait();
        assertEquals(VipActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("load", next.getStringExtra("vip_page_from"));
    }

    @Test
    public void aVipUserLandsOnHome() throws Exception {
        buyVip();

        Intent next = launchAndWait();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        assertFalse(home.isFinishing());
        assertEquals("CreateFragment", home.getSupportFragmentManager().getFragments().get(0).getClass().getSimpleName());
        // Back twice leaves (the first only warns).
        home.onBackPressed();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void theCountryGateStopsTheStartForACnLocale() {
        Application app = RuntimeEnvironment.getApplication();
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // Both phone country codes are emptied so they name no country; only the locale set below
        // does.
        shadowOf(tm).setNetworkCountryIso("");
        shadowOf(tm).setSimCountryIso("");
        Locale saved = Locale.getDefault();
        Locale.setDefault(Locale.CHINA);
        try {
            Intent next = launchAndWait();
            // The gate shows a dialog and starts no activity, so the next started intent is null.
            assertNull(next);
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            // Restored even when an assertion fails, because the default locale is shared by the
            // whole JVM and later tests would otherwise see CHINA.
            Locale.setDefault(saved);
        }
    }
}

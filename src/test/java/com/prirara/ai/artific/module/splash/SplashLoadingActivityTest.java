package com.prirara.ai.artific.module.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.blankj.utilcode.util.Utils;
import com.prirara.ai.artific.module.main.HomeActivity;
import com.prirara.ai.artific.module.vip.VipActivity;
import com.prirara.ai.artific.respository.server.bean.input.InCheckOrderParam;
import com.prirara.ai.artific.respository.server.bean.input.InCreateOrderParam;
import com.prirara.ai.artific.respository.server.bean.output.CheckOrderData;
import com.prirara.ai.artific.respository.server.bean.output.DataResponse;
import com.prirara.ai.artific.respository.server.bean.output.OrderDetailData;
import com.prirara.ai.artific.respository.server.bean.output.UserInfo;

import java.util.Locale;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.config.AppConfig;
import app.remote.manager.OrderManager;
import app.remote.manager.ResultCallback;
import app.remote.manager.UserInfoManager;
import app.report.live.UserInfoLiveData;
import backend.BackendServer;

/** The start from the launcher: after the 5-second wait a non-VIP user lands on the VIP page, a VIP user on Home. */
// A plain Application: the test plays the app's start (the user's sign-up) itself, against its own server.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SplashLoadingActivityTest {
    private static BackendServer server;

    /** One server call's answer, waited for on the main looper. */
    static class Answer<T> implements ResultCallback<DataResponse<T>> {
        volatile T data;
        volatile boolean done;
        @Override public void onSuccess(DataResponse<T> r) { data = r.data; done = true; }
        @Override public void onFail(String message) { done = true; }

        T await() throws InterruptedException {
            long end = System.currentTimeMillis() + 10_000;
            while (!done && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertNotNull("no answer from the server", data);
            return data;
        }
    }

    @Before
    public void startServer() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        if (server == null) server = BackendServer.start(0);
        AppConfig.SERVER_URL = server.baseUrl();
    }

    @AfterClass
    public static void stopServer() {
        if (server != null) server.stop();
        server = null;
    }

    private static Intent launchAndWait() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashLoadingActivity.class.getName(), launcher.getComponent().getClassName());
        Robolectric.buildActivity(SplashLoadingActivity.class, launcher).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void aNonVipUserLandsOnTheVipPage() throws Exception {
        Answer<UserInfo> user = new Answer<>();
        UserInfoManager.fetchUserProfile(user);
        UserInfoLiveData.getInstance().setUserInfo(user.await());
        assertFalse(UserInfoLiveData.getInstance().isVip());

        Intent next = launchAndWait();
        assertEquals(VipActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("load", next.getStringExtra("vip_page_from"));
    }

    @Test
    public void aVipUserLandsOnHome() throws Exception {
        // The server holds this device's user as VIP: an order paid through Play and checked.
        Answer<UserInfo> registered = new Answer<>();
        UserInfoManager.fetchUserProfile(registered);
        registered.await();
        Answer<OrderDetailData> order = new Answer<>();
        OrderManager.createOrder(new InCreateOrderParam(), order);
        server.seedPaid("splash-vip-token", order.await().orderNo);
        InCheckOrderParam check = new InCheckOrderParam();
        check.gpSkuId = "vip_yearly";
        check.token = "splash-vip-token";
        Answer<CheckOrderData> checked = new Answer<>();
        OrderManager.checkOrder(check, checked);
        checked.await();
        Answer<UserInfo> user = new Answer<>();
        UserInfoManager.fetchUserProfile(user);
        UserInfoLiveData.getInstance().setUserInfo(user.await());
        assertTrue(UserInfoLiveData.getInstance().isVip());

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
        shadowOf(tm).setNetworkCountryIso("");
        shadowOf(tm).setSimCountryIso("");
        Locale saved = Locale.getDefault();
        Locale.setDefault(Locale.CHINA);
        try {
            Intent next = launchAndWait();
            assertNull(next);
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            Locale.setDefault(saved);
        }
    }
}

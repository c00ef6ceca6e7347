package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.prirara.ai.artific.TestApp.awaitUser;

import android.Manifest;
import android.app.ActivityThread;
import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.adjust.sdk.ActivityKind;
import com.adjust.sdk.ActivityPackage;
import com.blankj.utilcode.util.SPUtils;
import com.fcfc.mb.mbnl.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.prirara.ai.artific.module.generate.CreateFragment;
import com.prirara.ai.artific.module.generate.activity.GenerateProcessActivity;
import com.prirara.ai.artific.module.generate.bean.AdShowBean;
import com.prirara.ai.artific.module.main.HomeActivity;
import com.prirara.ai.artific.module.splash.SplashLoadingActivity;
import com.prirara.ai.artific.respository.server.bean.input.InGetGeneratePicParam;
import com.prirara.ai.artific.respository.server.bean.output.DataResponse;
import com.prirara.ai.artific.respository.server.bean.output.ReportGenPicData;
import com.prirara.ai.artific.AppTestRunner;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import ads.strategy.AdConfigManager;
import ads.strategy.AdDispatcher;
import ads.strategy.AdSelector;
import app.generate.state.GenerateInfoManager;
import app.remote.manager.ReportImgManager;
import app.remote.manager.ResultCallback;

/**
 * The home generate button for a non-VIP user through the ad popup, the ad stand-ins and the
 * progress page, against stubs/backend, with Adjust started to take the shown ad's revenue. The ad
 * handlers are singletons kept for the JVM, so the loads-fail case runs last.
 */
@RunWith(AppTestRunner.class)
@AppTestRunner.Settings({"adjust.app.token=2fm8sj4k0hxc", "ads.stub.valueMicros=250000"})
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@LazyApplication(LazyLoad.ON)
public class HomeAdFlowTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        // An installed app holds INTERNET, which Adjust checks at its start; Robolectric leaves the
        // grant to the test, so it comes before the app is created (a lazy application).
        shadowOf(new ContextWrapper(ActivityThread.currentActivityThread().getSystemContext())).grantPermissions(Manifest.permission.INTERNET);
        app = RuntimeEnvironment.getApplication();
        SPUtils.getInstance().clear();
        GenerateInfoManager.setSelectImageUri(null, true);
        GenerateInfoManager.setGenerateType(true, 0);
        // Rewarded preferred (adType 1), AdMob first for the home scene (draws 1..100 all above 0).
        File file = File.createTempFile("remote-config", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), ("{\"remoteConfig\":{\"adType\":1,\"count\":5,"
                + "\"multiTypeScenes\":[{\"key\":\"by_home\",\"value\":0}]}}").getBytes(StandardCharsets.UTF_8));
        System.setProperty(FirebaseRemoteConfig.CONFIG_FILE_PROPERTY, file.getPath());
    }

    @AfterClass
    public static void tearDown() {
        System.clearProperty("ads.stub.fail");
        System.clearProperty(FirebaseRemoteConfig.CONFIG_FILE_PROPERTY);
    }

    private static void idleUntil(BooleanSupplier cond) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (!cond.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue("condition not met within 15 s", cond.getAsBoolean());
    }

    /** Waits for the server's new (non-VIP) user and starts the splash, which fetches the config and preloads. */
    private void startAsNonVip() throws InterruptedException {
        assertFalse(awaitUser().isVip);
        SplashLoadingActivity.preloadPending = true;
        ActivityController<SplashLoadingActivity> splash = Robolectric.buildActivity(SplashLoadingActivity.class).setup();
        idleUntil(() -> !SplashLoadingActivity.preloadPending && AdConfigManager.config != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        splash.pause().stop().destroy();
    }

    private CreateFragment home() {
        HomeActivity host = Robolectric.buildActivity(HomeActivity.class).setup().get();
        while (shadowOf(app).getNextStartedActivity() != null) ;
        return (CreateFragment) host.getSupportFragmentManager().findFragmentById(R.id.fragment_create);
    }

    private int serverRecords() throws InterruptedException {
        final DataResponse<ReportGenPicData>[] got = new DataResponse[1];
        ReportImgManager.getGeneratePicList(new InGetGeneratePicParam(), new ResultCallback<DataResponse<ReportGenPicData>>() {
            @Override public void onSuccess(DataResponse<ReportGenPicData> d) { got[0] = d; }
            @Override public void onFail(String m) { }
        });
        idleUntil(() -> got[0] != null);
        return got[0].data.total;
    }

    /** The parameters of the ad revenue package in the queue Adjust sends from, or null. */
    private Map<String, String> adRevenue() {
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(new File(app.getFilesDir(), "AdjustIoPackageQueue")))) {
            for (Object sent : (List<?>) in.readObject()) {
                if (((ActivityPackage) sent).getActivityKind() == ActivityKind.AD_REVENUE) return ((ActivityPackage) sent).getParameters();
            }
        } catch (IOException | ClassNotFoundException e) {
            // not written yet
        }
        return null;
    }

    /** Runs the progress page from the intent the ad popup started, until it opens the result page. */
    private void runProcess(Intent process, int records) throws InterruptedException {
        assertEquals(GenerateProcessActivity.class.getName(), process.getComponent().getClassName());
        assertTrue(process.getBooleanExtra("GENERATE_SHOW_AD", false));
        Robolectric.buildActivity(GenerateProcessActivity.class, process).setup();
        final Intent[] result = new Intent[1];
        idleUntil(() -> result[0] != null || (result[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals("com.prirara.ai.artific.module.generate.activity.GenerateNewResultActivity", result[0].getComponent().getClassName());
        assertEquals(records + 1, serverRecords());
    }

    @Test
    public void a_rewardedAdIsShownAndTheGenerationGoesOn() throws Exception {
        startAsNonVip();
        int records = serverRecords();
        CreateFragment home = home();
        home.binding.etPrompt.setText("a red fox in the snow");
        home.binding.rlGenerate.performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
        home.binding.adPopLayout.btnWatchAd.performClick();

        Intent process = shadowOf(app).getNextStartedActivity();
        AdShowBean ad = (AdShowBean) process.getSerializableExtra("AD_SHOW_DATA");
        assertEquals("by_home", ad.sceneKey);
        assertEquals(AdConfigManager.TYPE_ADMOB_REWARD, ad.adShowType);
        runProcess(process, records);
        // with rewarded ads preferred, the shown rewarded ad is the day's first counted show
        assertEquals(1, AdConfigManager.getTodayAdCount());
        // Adjust took the ad's paid event (250,000 micros) as AdMob ad revenue of 0.25 USD, queued to send.
        idleUntil(() -> adRevenue() != null);
        assertEquals("admob_sdk", adRevenue().get("source"));
        assertEquals("0.25", adRevenue().get("revenue"));
        assertEquals("USD", adRevenue().get("currency"));
    }

    @Test
    public void b_withLoadsFailingTheFirstTapToastsAndTheSecondGoesOnWithoutAnAd() throws Exception {
        System.setProperty("ads.stub.fail", "true");
        startAsNonVip();
        // Use up whatever the first test left loaded; each reload after a show now fails.
        int type;
        for (int i = 0; (type = AdSelector.selectAd("by_home", home().getActivity())) != AdConfigManager.TYPE_NONE && i < 6; i++) {
            AdDispatcher.showAd(type, home().getActivity(), "by_home", null);
            shadowOf(Looper.getMainLooper()).idle();
        }
        int records = serverRecords();
        CreateFragment home = home();
        home.binding.etPrompt.setText("a red fox in the snow");
        home.binding.rlGenerate.performClick();
        home.binding.adPopLayout.btnWatchAd.performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("Network error, please try again ...", toast.getText().toString());

        home.binding.adPopLayout.btnWatchAd.performClick();
        Intent process = shadowOf(app).getNextStartedActivity();
        assertEquals(AdConfigManager.TYPE_NONE, ((AdShowBean) process.getSerializableExtra("AD_SHOW_DATA")).adShowType);
        runProcess(process, records);
        assertEquals(0, AdConfigManager.getTodayAdCount());
    }
}

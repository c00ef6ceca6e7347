package ads.strategy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.prirara.ai.artific.AppTestRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import e.p.a.a.base.AdShowListener;

/**
 * Ad selection over the ad stand-ins, with the remote config read from a JSON file.
 */
@RunWith(AppTestRunner.class)
public class AdSelectorTest {
    private Activity activity;
    /**
     * Callbacks from both shows are appended here in order, so one list comparison at the end
     * checks the sequence across the two ads.
     */
    private final List<String> events = new ArrayList<>();

    private final AdShowListener listener = new AdShowListener() {
        @Override
        public void onAdFailed() {
            events.add("failed");
        }

        @Override
        public void onAdImpression() {
            events.add("impression");
        }

        @Override
        public void onAdReward() {
            events.add("reward");
        }

        @Override
        public void onAdClosed() {
            events.add("closed");
        }
    };

    @Before
    public void setUp() throws Exception {
        // Preferences are cleared first so values saved by an earlier test do not carry into this
        // one.
        SPUtils.getInstance().clear();
        // Interstitials preferred (adType 0), one show a day, an even split for the home scene.
        File file = File.createTempFile("remote-config", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), ("{\"remoteConfig\":{\"adType\":0,\"count\":1,"
                + "\"multiTypeScenes\":[{\"key\":\"by_home\",\"value\":50}]}}").getBytes(StandardCharsets.UTF_8));
        // The property must be set before fetchRemoteConfig runs, because that call reads the file
        // it names.
        System.setProperty(FirebaseRemoteConfig.CONFIG_FILE_PROPERTY, file.getPath());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdConfigManager.fetchRemoteConfig(activity, null);
        // Idling runs the fetch's posted work, so AdConfigManager.config is filled in before a
        // test reads config.count.
        idle();
    }

    @After
    public void tearDown() {
        // Clearing the property keeps later test classes from reading this class's temporary
        // config file.
        System.clearProperty(FirebaseRemoteConfig.CONFIG_FILE_PROPERTY);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void a_dayCountFlipsToRewardedAtTheLimit() {
        assertEquals(1, AdConfigManager.config.count);
        AdDispatcher.preloadAll(activity);
        // The idle lets preload work posted to the main looper finish before selectAd runs.
        idle();

        int first = AdSelector.selectAd("by_home", activity);
        // Any interstitial type from ADMOB_INT to TRAD_INT passes, since the even split for
        // by_home may pick either network.
        assertTrue("interstitial first: " + first, first >= AdConfigManager.TYPE_ADMOB_INT && first <= AdConfigManager.TYPE_TRAD_INT);
        AdDispatcher.showAd(first, activity, "by_home", listener);
        idle();
        assertEquals(1, AdConfigManager.getTodayAdCount());

        // One counted show now equals config.count of 1, so selection moves to the rewarded range.
        int second = AdSelector.selectAd("by_home", activity);
        assertTrue("rewarded at the limit: " + second, second >= AdConfigManager.TYPE_ADMOB_REWARD && second <= AdConfigManager.TYPE_TRAD_REWARD);
        AdDispatcher.showAd(second, activity, "by_home", listener);
        idle();
        // With interstitials preferred, a rewarded show is not counted.
        assertEquals(1, AdConfigManager.getTodayAdCount());
        // The interstitial gives impression then closed; the rewarded ad adds reward between its
        // impression and closed.
        assertEquals(List.of("impression", "closed", "impression", "reward", "closed"), events);
    }
}

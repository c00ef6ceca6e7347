/*
 * Checks that prompt checking uses the built-in word list until a Remote Config fetch supplies a
 * forbid list, after which only the remote list applies. The test checks two prompts against the
 * local list, then writes a one-word remote list to a temporary file, fetches it through
 * AdConfigManager on the main looper and checks again. tearDown removes the file property and the
 * stored forbidConfig so later tests fall back to the local list.
 */
package app.dictionary.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.prirara.ai.artific.AppTestRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import ads.strategy.AdConfigManager;

/**
 * The local word list (asset dict.json, R.array.forbid_prompt) and the remote one from Remote
 * Config's "keyForbidConfig", which replaces it.
 */
@RunWith(AppTestRunner.class)
public class ForbiddenWordCheckerTest {

    @After
    public void tearDown() {
        System.clearProperty(FirebaseRemoteConfig.CONFIG_FILE_PROPERTY);
        AdConfigManager.forbidConfig = null;
    }

    @Test
    public void localThenRemoteList() throws Exception {
        SPUtils.getInstance().clear();

        assertFalse(DictionaryLiveData.getInstance().getValue().isEmpty());
        assertTrue(ForbiddenWordChecker.checkPrompt("a Nude figure, forest"));
        // matchList holds the matches of the latest check; index 2 is where "Nude" begins after "a
        // ".
        assertEquals(2, ForbiddenWordChecker.matchList.get(0).start);
        assertFalse(ForbiddenWordChecker.checkPrompt("a dragon over a castle"));

        File file = File.createTempFile("remote", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), "{\"keyForbidConfig\":{\"forbidList\":[\"dragon\"]}}".getBytes(StandardCharsets.UTF_8));
        System.setProperty(FirebaseRemoteConfig.CONFIG_FILE_PROPERTY, file.getPath());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdConfigManager.fetchRemoteConfig(activity, null);
        // Idling runs the fetch's posted work so forbidConfig is set before the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(AdConfigManager.forbidConfig);
        assertTrue(ForbiddenWordChecker.checkPrompt("a dragon over a castle"));
        // "nude" no longer matches, so the remote list replaces the local one rather than adding
        // to it.
        assertFalse(ForbiddenWordChecker.checkPrompt("a nude figure"));
    }
}

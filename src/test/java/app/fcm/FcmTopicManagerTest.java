/*
 * Checks the topic sync Home runs: with no saved topic, syncing to non_vip subscribes to it and
 * saves it; syncing to vip afterwards subscribes to vip, saves it and drops non_vip. The sync
 * helper repeats the steps in order: compare with the saved topic, subscribe, save, then
 * unsubscribe the other tier. It then idles the main looper so the FirebaseMessaging changes land
 * before the asserts.
 */
package app.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.google.firebase.messaging.FirebaseMessaging;
import com.prirara.ai.artific.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Set;

/**
 * Home's topic sync: a non-VIP user is put on the non_vip topic, and on vip alone once VIP.
 */
@RunWith(AppTestRunner.class)
public class FcmTopicManagerTest {

    /** The steps Home runs when the user's tier differs from the saved topic. */
    private static void sync(String topic, String other) {
        // The comparison ignores case; when the saved topic already matches, no subscription call
        // is made at all.
        if (!topic.equalsIgnoreCase(FcmTopicManager.getLastTopic())) {
            FcmTopicManager.subscribeTopic(topic);
            FcmTopicManager.saveLastTopic(topic);
            FcmTopicManager.unsubscribeTopic(other);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void nonVipThenVip() {
        SPUtils.getInstance().clear();
        // With preferences cleared the saved topic is "", which matches neither tier, so the first
        // sync runs every step.
        assertEquals("", FcmTopicManager.getLastTopic());

        sync(UserTierConstants.NON_VIP_TAG, UserTierConstants.VIP_TAG);
        Set<String> topics = FirebaseMessaging.getInstance().getSubscribedTopics();
        assertTrue(topics.contains("non_vip"));
        // Unsubscribing from vip while never subscribed leaves it absent.
        assertFalse(topics.contains("vip"));
        assertEquals("non_vip", FcmTopicManager.getLastTopic());

        sync(UserTierConstants.VIP_TAG, UserTierConstants.NON_VIP_TAG);
        topics = FirebaseMessaging.getInstance().getSubscribedTopics();
        assertTrue(topics.contains("vip"));
        assertFalse(topics.contains("non_vip"));
        assertEquals("vip", FcmTopicManager.getLastTopic());
    }
}

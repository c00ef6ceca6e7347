/*
 * Wraps Firebase Messaging topic subscription and remembers one topic in SPUtils' default
 * preferences. Subscribing and unsubscribing are asynchronous, and their results are only logged,
 * so callers learn nothing about failures. saveLastTopic stores a topic independently of either
 * call, so what getLastTopic returns need not match the actual subscription.
 */
package app.fcm;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;

/**
 * FCM Topic 管理器，负责订阅和取消订阅主题，并保存上次订阅的 Topic
 */
public class FcmTopicManager {

    // 上次订阅的 Topic Key
    public static String LAST_TOPIC_KEY = "KEY_LAST_TOPIC";

    /**
     * 获取上次订阅的 Topic
     *
     * @return 上次订阅的 Topic，若不存在则返回空字符串
     */
    public static String getLastTopic() {
        return SPUtils.getInstance().getString(LAST_TOPIC_KEY, "");
    }

    public static void subscribeTopic(String topic) {
        // Null or empty topics are ignored without contacting Firebase.
        if (TextUtils.isEmpty(topic)) {
            return;
        }
        // The callback runs after the request finishes and logs whether it succeeded, naming the
        // topic that was passed in.
        FirebaseMessaging.getInstance().subscribeToTopic(topic).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                String msg = "subscribeToTopic " + topic;
                if (!task.isSuccessful()) {
                    msg = "subscribeToTopic failed " + topic;
                }
                LogUtils.a("CustomFcmService", msg);
            }
        });
    }

    /**
     * 保存当前订阅的 Topic
     *
     * @param topic 要保存的 Topic 值
     */
    public static void saveLastTopic(String topic) {
        // Only null is rejected; an empty string is stored and reads back the same as "nothing
        // saved", because getLastTopic also defaults to empty.
        if (topic == null) {
            return;
        }
        SPUtils.getInstance().put(LAST_TOPIC_KEY, topic);
    }

    /**
     * 取消订阅指定的 Topic
     */
    public static void unsubscribeTopic(String topic) {
        if (TextUtils.isEmpty(topic)) {
            return;
        }
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                String msg = "unSubscribed " + topic;
                if (!task.isSuccessful()) {
                    msg = "unSubscribe failed " + topic;
                }
                LogUtils.a("CustomFcmService", msg);
            }
        });
    }

}

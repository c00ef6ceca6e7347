/*
 * Handles Firebase Cloud Messaging callbacks by logging them and taking no other action. It logs
 * deleted messages, token refreshes without the token value, and incoming messages together with
 * their data and notification body.
 */
package com.prirara.ai.artific.module.fcm;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import app.lib.common.log.AppLogger;

public class CustomFcmService extends FirebaseMessagingService {

    private final static String TAG = "CustomFcmService";

    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
        AppLogger.log(TAG, "onDeletedMessages == ");
    }

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        // The token itself is not written to the log
        AppLogger.log(TAG, "onMessageReceived onNewToken== ");
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage message) {
        super.onMessageReceived(message);
        AppLogger.log(TAG, "onMessageReceived == " + message);

        // The data map is logged only when it has entries, and the body is logged only when a
        // notification part exists, which avoids calling getBody on null.
        if (message.getData().size() > 0) {
            AppLogger.log(TAG, "onMessageReceived data== " + message.getData());
        }
        if (message.getNotification() != null) {
            AppLogger.log(TAG, "onMessageReceived Notification== " + message.getNotification().getBody());

        }
    }

}

// Stand-in for Firebase's com.google.firebase.messaging.RemoteMessage: a push message, with the
// data and notification body the app's service logs. No push server can be reached here, so the
// stand-in makes none (see FirebaseMessagingService).
package com.google.firebase.messaging;

import java.util.Map;

public abstract class RemoteMessage {
    public abstract Map<String, String> getData();

    public abstract Notification getNotification();

    public abstract static class Notification {
        public abstract String getBody();
    }
}

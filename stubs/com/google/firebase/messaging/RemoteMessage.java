// Stand-in for Firebase's com.google.firebase.messaging.RemoteMessage: a push message built from
// the extras of the delivering intent. Keys "gcm.notification.title" / "gcm.notification.body"
// make the notification part; every other string extra not under "google." or "gcm." is data.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data = new HashMap<>();
    private final Notification notification;

    public RemoteMessage(Bundle bundle) {
        String title = null;
        String body = null;
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (!(value instanceof String)) {
                    continue;
                }
                if (key.equals("gcm.notification.title")) {
                    title = (String) value;
                } else if (key.equals("gcm.notification.body")) {
                    body = (String) value;
                } else if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                        && !key.equals("collapse_key")) {
                    data.put(key, (String) value);
                }
            }
        }
        notification = title != null || body != null ? new Notification(title, body) : null;
    }

    public Map<String, String> getData() {
        return Collections.unmodifiableMap(data);
    }

    public Notification getNotification() {
        return notification;
    }

    @Override
    public String toString() {
        return "RemoteMessage{data=" + data + ", notification=" + (notification != null ? notification.getBody() : null) + "}";
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}

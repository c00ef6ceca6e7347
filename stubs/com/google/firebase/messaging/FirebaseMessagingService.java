// Stand-in for Firebase's com.google.firebase.messaging.FirebaseMessagingService. No push server
// can be reached here, so no message, token or deletion ever arrives; the callbacks are the ones
// the app's service overrides (and calls through super), each doing nothing.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onDeletedMessages() {
    }

    public void onNewToken(String token) {
    }
}

// Stand-in for Firebase's com.google.firebase.FirebaseApp (no Firebase server can be reached here).
// The default app comes up on first use, as the real FirebaseInitProvider brings it up at process start.
package com.google.firebase;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public class FirebaseApp {
    private static FirebaseApp defaultApp;

    private FirebaseApp() {
    }

    public static synchronized List<FirebaseApp> getApps(Context context) {
        if (defaultApp == null) {
            defaultApp = new FirebaseApp();
        }
        return Collections.singletonList(defaultApp);
    }
}

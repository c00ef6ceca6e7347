// Stand-in for Firebase's com.google.firebase.FirebaseApp (no Firebase server can be reached here).
// The default app comes up on first use, as the real FirebaseInitProvider brings it up at process start.
package com.google.firebase;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class FirebaseApp {
    public static final String DEFAULT_APP_NAME = "[DEFAULT]";

    private static final List<FirebaseApp> apps = new ArrayList<>();

    private final String name;
    private final Context applicationContext;

    private FirebaseApp(Context context, String name) {
        this.applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.name = name;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        for (FirebaseApp app : apps) {
            if (DEFAULT_APP_NAME.equals(app.name)) {
                return app;
            }
        }
        FirebaseApp app = new FirebaseApp(context, DEFAULT_APP_NAME);
        apps.add(app);
        return app;
    }

    public static synchronized List<FirebaseApp> getApps(Context context) {
        if (apps.isEmpty() && context != null) {
            initializeApp(context);
        }
        return new ArrayList<>(apps);
    }

    public String getName() {
        return name;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}

// Stand-in for AdMob's com.google.android.gms.ads.MobileAds: initialisation of the SDK. This build
// reaches no ad server, so the stand-in only records that it was started.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private static volatile boolean initialized;

    public static void initialize(Context context) {
        initialized = context != null;
    }
}

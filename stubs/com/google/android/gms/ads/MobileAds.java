// Stand-in for AdMob's com.google.android.gms.ads.MobileAds: initialisation of the SDK. This build
// reaches no ad server, so there is nothing to start.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context) {
    }
}

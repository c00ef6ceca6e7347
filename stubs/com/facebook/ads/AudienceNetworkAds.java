// Stand-in for Facebook Audience Network's com.facebook.ads.AudienceNetworkAds: starting the SDK.
// No ad server is reachable in this build; the stand-in records that it was started.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    private static volatile boolean initialized;

    public static void initialize(Context context) {
        initialized = context != null;
    }
}

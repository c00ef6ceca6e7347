// Stand-in for Facebook Audience Network's com.facebook.ads.AudienceNetworkAds: starting the SDK.
// No ad server is reachable in this build, so there is nothing to start.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}

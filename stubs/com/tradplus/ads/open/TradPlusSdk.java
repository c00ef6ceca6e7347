// Stand-in for TradPlus's com.tradplus.ads.open.TradPlusSdk: starting the SDK with the app id.
// No ad server is reachable in this build; the stand-in records the app id it was started with.
package com.tradplus.ads.open;

import android.content.Context;

public class TradPlusSdk {
    private static volatile String appId;

    public static void initSdk(Context context, String tradPlusAppId) {
        if (context == null) {
            throw new IllegalArgumentException("context is required");
        }
        appId = tradPlusAppId;
    }
}

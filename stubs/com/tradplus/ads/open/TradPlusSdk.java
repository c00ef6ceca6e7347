// Stand-in for TradPlus's com.tradplus.ads.open.TradPlusSdk: starting the SDK with the app id.
// No ad server is reachable in this build, so there is nothing to start.
package com.tradplus.ads.open;

import android.content.Context;

public class TradPlusSdk {
    public static void initSdk(Context context, String tradPlusAppId) {
    }
}

// Stand-in for TradPlus's com.tradplus.ads.base.TradPlus: the SDK's invoker, of which HandleClick
// asks for the China handler (the APK download path). This build has no such handler, so it is
// null and .apk links open in the inner web view.
package com.tradplus.ads.base;

public class TradPlus {
    private static final TradPlus INVOKER = new TradPlus();

    public static TradPlus invoker() {
        return INVOKER;
    }

    public Object getChinaHandler() {
        return null;
    }
}

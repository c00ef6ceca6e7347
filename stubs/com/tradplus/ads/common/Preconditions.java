// Stand-in for TradPlus's com.tradplus.ads.common.Preconditions: argument checks.
package com.tradplus.ads.common;

public class Preconditions {
    public static void checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException("Object can not be null.");
        }
    }
}

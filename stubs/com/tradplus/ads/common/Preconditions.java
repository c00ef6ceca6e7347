// Stand-in for TradPlus's com.tradplus.ads.common.Preconditions: the null check the VAST readers
// run on the node they are made from.
package com.tradplus.ads.common;

public class Preconditions {
    public static void checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException("no node given to read");
        }
    }
}

// Stand-in for the IAB OM SDK (TradPlus build) com.iab.omid.library.tradplus.Omid: activation of
// the SDK, which must come before any ad session is made.
package com.iab.omid.library.tradplus;

import android.content.Context;

public final class Omid {
    private static volatile boolean active;

    public static void activate(Context applicationContext) {
        if (applicationContext == null) {
            throw new IllegalArgumentException("Application Context cannot be null");
        }
        active = true;
    }

    public static boolean isActive() {
        return active;
    }
}

// Stand-in for the IAB OM SDK (TradPlus build) com.iab.omid.library.tradplus.Omid: activation of
// the SDK, which the app runs before it makes each ad session. No measurement runs here, so there
// is nothing to activate.
package com.iab.omid.library.tradplus;

import android.content.Context;

public final class Omid {
    public static void activate(Context applicationContext) {
    }
}

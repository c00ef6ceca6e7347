// Stand-in for the OM SDK's com.iab.omid.library.tradplus.adsession.AdSession: a measurement
// session of one ad. No measurement runs here, so a session keeps nothing of what it is made from
// or of the ad view registered on it.
package com.iab.omid.library.tradplus.adsession;

import android.view.View;

public final class AdSession {
    private AdSession() {
    }

    public static AdSession createAdSession(AdSessionConfiguration configuration, AdSessionContext context) {
        return new AdSession();
    }

    public void registerAdView(View view) {
    }
}

// Stand-in for the OM SDK's com.iab.omid.library.tradplus.adsession.AdSession: a measurement
// session of one ad; it can be made only after Omid.activate, and holds the ad view registered on
// it.
package com.iab.omid.library.tradplus.adsession;

import android.view.View;

import com.iab.omid.library.tradplus.Omid;

import java.lang.ref.WeakReference;

public final class AdSession {
    private final AdSessionConfiguration configuration;
    private final AdSessionContext context;
    private WeakReference<View> adView = new WeakReference<>(null);

    private AdSession(AdSessionConfiguration configuration, AdSessionContext context) {
        this.configuration = configuration;
        this.context = context;
    }

    public static AdSession createAdSession(AdSessionConfiguration configuration, AdSessionContext context) {
        if (!Omid.isActive()) {
            throw new IllegalStateException("Method called before OM SDK activation");
        }
        if (configuration == null || context == null) {
            throw new IllegalArgumentException("configuration and context are required");
        }
        return new AdSession(configuration, context);
    }

    public void registerAdView(View view) {
        adView = new WeakReference<>(view);
    }
}

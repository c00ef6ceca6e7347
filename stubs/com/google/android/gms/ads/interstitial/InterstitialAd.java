// Stand-in for AdMob's com.google.android.gms.ads.interstitial.InterstitialAd (behaviour: see
// com.google.android.gms.ads.FullScreenAd).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

/**
 * Load ignores unit ID and request; show displays nothing, unlike AdMob.
 */
public class InterstitialAd extends FullScreenAd {
    private InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        FullScreenAd.load(loadCallback, InterstitialAd::new);
    }

    public void show(Activity activity) {
        present(null);
    }
}

// Stand-in for AdMob's com.google.android.gms.ads.rewarded.RewardedAd (behaviour: see
// com.google.android.gms.ads.FullScreenAd).
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/**
 * Unit ID and request are ignored; reward fires on first show, no video played.
 */
public class RewardedAd extends FullScreenAd {
    private RewardedAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback loadCallback) {
        FullScreenAd.load(loadCallback, RewardedAd::new);
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        present(() -> {
            if (listener != null) {
                listener.onUserEarnedReward(new RewardItem() {
                });
            }
        });
    }
}

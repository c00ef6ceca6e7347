// Part of the AdMob stand-in (not an SDK class): what the stand-in interstitial and rewarded ads
// share. A load succeeds on the main thread unless the system property ads.stub.fail is true, then
// it fails with "no fill". A show calls the callbacks in the SDK's order: showed, impression, paid
// event, reward (rewarded only), dismissed; a second show of the same ad fails to show. The paid
// value is the system property ads.stub.valueMicros (micros of USD, default 1000).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public abstract class FullScreenAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;
    private boolean shown;

    protected FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    /** Loads for the given unit and hands the ad made by {@code make} to the callback. */
    protected static <T extends FullScreenAd> void load(Context context, String adUnitId, AdRequest request,
                                                         AdLoadCallback<T> callback, java.util.function.Function<String, T> make) {
        if (context == null || TextUtils.isEmpty(adUnitId) || request == null) {
            throw new IllegalArgumentException("context, ad unit id and request are required");
        }
        MAIN.post(() -> {
            if (Boolean.getBoolean("ads.stub.fail")) {
                callback.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads"));
            } else {
                callback.onAdLoaded(make.apply(adUnitId));
            }
        });
    }

    /** Plays the show on the main thread; {@code reward} runs between the paid event and the dismissal. */
    protected void present(Runnable reward) {
        MAIN.post(() -> {
            FullScreenContentCallback cb = fullScreenContentCallback;
            if (shown) {
                if (cb != null) {
                    cb.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown.", "com.google.android.gms.ads"));
                }
                return;
            }
            shown = true;
            if (cb != null) {
                cb.onAdShowedFullScreenContent();
                cb.onAdImpression();
            }
            if (onPaidEventListener != null) {
                onPaidEventListener.onPaidEvent(new AdValue("USD", Long.getLong("ads.stub.valueMicros", 1000L)));
            }
            if (reward != null) {
                reward.run();
            }
            if (cb != null) {
                cb.onAdDismissedFullScreenContent();
            }
        });
    }
}

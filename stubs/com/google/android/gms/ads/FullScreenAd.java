// Part of the AdMob stand-in (not an SDK class): what the stand-in interstitial and rewarded ads
// share. A load succeeds on the main thread unless the system property ads.stub.fail is true, then
// it fails. A show calls the callbacks in the SDK's order: showed, impression, paid event, reward
// (rewarded only), dismissed; a second show of the same ad fails to show. The paid value is the
// system property ads.stub.valueMicros (micros of USD, default 1000).
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

public abstract class FullScreenAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;
    private boolean shown;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    /** Loads on the main thread and hands the ad made by {@code make} to the callback. */
    protected static <T extends FullScreenAd> void load(AdLoadCallback<T> callback, Supplier<T> make) {
        MAIN.post(() -> {
            if (Boolean.getBoolean("ads.stub.fail")) {
                callback.onAdFailedToLoad(new LoadAdError());
            } else {
                callback.onAdLoaded(make.get());
            }
        });
    }

    /** Plays the show on the main thread; {@code reward} runs between the paid event and the dismissal. */
    protected void present(Runnable reward) {
        MAIN.post(() -> {
            FullScreenContentCallback cb = fullScreenContentCallback;
            if (shown) {
                if (cb != null) {
                    cb.onAdFailedToShowFullScreenContent(new AdError());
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

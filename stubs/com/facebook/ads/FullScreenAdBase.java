// Part of the Facebook Audience Network stand-in (not an SDK class): the load/show state that the
// stand-in InterstitialAd and RewardedVideoAd share. A load answers on the main thread: onAdLoaded,
// or onError when the system property ads.stub.fail is true. A show needs a loaded ad and uses it
// up; the events follow in the SDK's order (given by each subclass).
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

abstract class FullScreenAdBase implements Ad {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final AdError LOAD_FAILED = new AdError(1, "ad stand-in: ads.stub.fail is set, no ad loaded");
    private boolean loaded;

    public boolean isAdLoaded() {
        return loaded;
    }

    void load(AdListener listener) {
        loaded = false;
        MAIN.post(() -> {
            if (Boolean.getBoolean("ads.stub.fail")) {
                if (listener != null) {
                    listener.onError(this, LOAD_FAILED);
                }
            } else {
                loaded = true;
                if (listener != null) {
                    listener.onAdLoaded(this);
                }
            }
        });
    }

    /** Uses up the loaded ad and posts the show's events; does nothing when none is loaded. */
    void present(Runnable events) {
        if (!loaded) {
            return;
        }
        loaded = false;
        MAIN.post(events);
    }
}

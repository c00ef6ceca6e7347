// Part of the Facebook Audience Network stand-in (not an SDK class): the load/show state that the
// stand-in InterstitialAd and RewardedVideoAd share. A load answers on the main thread: onAdLoaded,
// or onError with NO_FILL when the system property ads.stub.fail is true. A show needs a loaded ad
// and uses it up; the events follow in the SDK's order (given by each subclass).
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

abstract class FullScreenAdBase implements Ad {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final String placementId;
    private boolean loaded;

    FullScreenAdBase(Context context, String placementId) {
        if (context == null) {
            throw new IllegalArgumentException("context is required");
        }
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    void load(AdListener listener) {
        loaded = false;
        MAIN.post(() -> {
            if (Boolean.getBoolean("ads.stub.fail")) {
                if (listener != null) {
                    listener.onError(this, AdError.NO_FILL);
                }
            } else {
                loaded = true;
                if (listener != null) {
                    listener.onAdLoaded(this);
                }
            }
        });
    }

    /** Uses up the loaded ad and posts the show's events; false when none is loaded. */
    boolean present(Runnable events) {
        if (!loaded) {
            return false;
        }
        loaded = false;
        MAIN.post(events);
        return true;
    }
}

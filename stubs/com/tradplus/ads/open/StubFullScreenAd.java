// Part of the TradPlus stand-in (not an SDK class): what the stand-in TPInterstitial and TPReward
// share. loadAd answers on the main thread with onAdLoaded, or with onAdFailed when the system
// property ads.stub.fail is true. showAd needs a loaded ad and uses it up; the subclass posts its
// events in the SDK's order. The ecpm in each TPAdInfo is the system property ads.stub.ecpm
// (default "1.0").
package com.tradplus.ads.open;

import android.os.Handler;
import android.os.Looper;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;

public abstract class StubFullScreenAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private boolean ready;

    protected abstract void onLoaded(TPAdInfo info);

    protected abstract void onFailed(TPAdError error);

    public void loadAd() {
        MAIN.post(() -> {
            if (Boolean.getBoolean("ads.stub.fail")) {
                ready = false;
                onFailed(new TPAdError());
            } else {
                ready = true;
                onLoaded(adInfo());
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    /** The app names the scene before each show; the stand-in reports no scene back. */
    public void entryAdScenario(String sceneId) {
    }

    protected TPAdInfo adInfo() {
        TPAdInfo info = new TPAdInfo();
        info.ecpm = System.getProperty("ads.stub.ecpm", "1.0");
        return info;
    }

    /** Uses up the loaded ad and posts the show's events; does nothing when none is loaded. */
    protected void present(Runnable events) {
        if (!ready) {
            return;
        }
        ready = false;
        MAIN.post(events);
    }
}

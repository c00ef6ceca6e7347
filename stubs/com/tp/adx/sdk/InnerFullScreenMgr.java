// Stand-in for TradPlus ADX's com.tp.adx.sdk.InnerFullScreenMgr: loads and shows one full-screen
// ADX ad from its bid payload. A load succeeds when the payload is not empty, and fails
// for an empty payload or when the system property ads.stub.fail is true; the listener hears it on
// the main thread. show() on a loaded ad calls onAdImpression then onAdClosed and uses the ad up.
package com.tp.adx.sdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tp.adx.open.TPAdOptions;
import com.tp.adx.open.TPInnerAdListener;
import com.tradplus.ads.base.bean.TPAdError;

public class InnerFullScreenMgr {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final String payload;
    private TPInnerAdListener adListener;
    private volatile boolean ready;

    public InnerFullScreenMgr(String adUnitId, String payload) {
        this.payload = payload;
    }

    public boolean isReady() {
        return ready;
    }

    public void loadAd() {
        final boolean ok = !TextUtils.isEmpty(payload) && !Boolean.getBoolean("ads.stub.fail");
        ready = ok;
        MAIN.post(() -> {
            if (adListener == null) {
                return;
            }
            if (ok) {
                adListener.onAdLoaded();
            } else {
                adListener.onAdLoadFailed(new TPAdError());
            }
        });
    }

    public void setAdListener(TPInnerAdListener adListener) {
        this.adListener = adListener;
    }

    /** The options change nothing in the stand-in's load or show. */
    public void setAdOption(TPAdOptions options) {
    }

    public void show() {
        if (!ready) {
            return;
        }
        ready = false;
        MAIN.post(() -> {
            if (adListener != null) {
                adListener.onAdImpression();
                adListener.onAdClosed();
            }
        });
    }
}

// Stand-in for TradPlus's com.tradplus.ads.open.interstitial.TPInterstitial (load and show rules:
// see com.tradplus.ads.open.StubFullScreenAd). A show calls onAdImpression, onAdVideoStart,
// onAdVideoEnd, then onAdClosed.
package com.tradplus.ads.open.interstitial;

import android.app.Activity;
import android.content.Context;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.StubFullScreenAd;

public class TPInterstitial extends StubFullScreenAd {
    private InterstitialAdListener listener;

    /**
     * The context and ad unit id are ignored in this stub, unlike the TradPlus SDK, which uses the
     * ad unit id to choose the placement it loads.
     */
    public TPInterstitial(Context context, String adUnitId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onLoaded(TPAdInfo info) {
        if (listener != null) {
            listener.onAdLoaded(info);
        }
    }

    @Override
    protected void onFailed(TPAdError error) {
        if (listener != null) {
            listener.onAdFailed(error);
        }
    }

    public void showAd(Activity activity, String sceneId) {
        present(() -> {
            TPAdInfo info = adInfo();
            if (listener != null) {
                listener.onAdImpression(info);
                listener.onAdVideoStart(info);
                listener.onAdVideoEnd(info);
                listener.onAdClosed(info);
            }
        });
    }
}

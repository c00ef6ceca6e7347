// Stand-in for TradPlus ADX's com.tp.adx.open.TPInnerAdListener: the events of a full-screen ADX ad
// (see com.tp.adx.sdk.InnerFullScreenMgr); each does nothing unless overridden.
package com.tp.adx.open;

import com.tradplus.ads.base.bean.TPAdError;

public abstract class TPInnerAdListener {
    public void onAdLoaded() {
    }

    public void onAdLoadFailed(TPAdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdClosed() {
    }
}

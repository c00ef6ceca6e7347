// Stand-in for Facebook Audience Network's com.facebook.ads.InterstitialAd (load and show rules:
// see FullScreenAdBase). A show calls onInterstitialDisplayed, onLoggingImpression, then
// onInterstitialDismissed.
package com.facebook.ads;

import android.content.Context;

/**
 * Unlike the SDK, the placement ID is ignored and show() fires all three events at once, with no
 * ad displayed and no user closing it.
 */
public class InterstitialAd extends FullScreenAdBase {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        listener = config.listener;
        load(listener);
    }

    public void show() {
        final InterstitialAdListener l = listener;
        present(() -> {
            if (l != null) {
                l.onInterstitialDisplayed(this);
                l.onLoggingImpression(this);
                l.onInterstitialDismissed(this);
            }
        });
    }

    public static class InterstitialAdLoadConfigBuilder {
        private InterstitialAdListener listener;

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(listener);
        }
    }

    public static class InterstitialLoadAdConfig {
        final InterstitialAdListener listener;

        InterstitialLoadAdConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }
}

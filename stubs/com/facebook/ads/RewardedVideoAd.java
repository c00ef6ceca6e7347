// Stand-in for Facebook Audience Network's com.facebook.ads.RewardedVideoAd (load and show rules:
// see FullScreenAdBase). A show calls onLoggingImpression, onRewardedVideoCompleted, then
// onRewardedVideoClosed.
package com.facebook.ads;

import android.content.Context;

/**
 * Unlike the SDK, the placement ID is ignored and show() reports completion and close at once, so
 * the reward comes with no video played.
 */
public class RewardedVideoAd extends FullScreenAdBase {
    private RewardedVideoAdListener listener;

    public RewardedVideoAd(Context context, String placementId) {
    }

    public RewardedVideoAdLoadConfigBuilder buildLoadAdConfig() {
        return new RewardedVideoAdLoadConfigBuilder();
    }

    public void loadAd(RewardedVideoLoadAdConfig config) {
        listener = config.listener;
        load(listener);
    }

    public void show() {
        final RewardedVideoAdListener l = listener;
        present(() -> {
            if (l != null) {
                l.onLoggingImpression(this);
                l.onRewardedVideoCompleted();
                l.onRewardedVideoClosed();
            }
        });
    }

    public static class RewardedVideoAdLoadConfigBuilder {
        private RewardedVideoAdListener listener;

        public RewardedVideoAdLoadConfigBuilder withAdListener(RewardedVideoAdListener listener) {
            this.listener = listener;
            return this;
        }

        public RewardedVideoLoadAdConfig build() {
            return new RewardedVideoLoadAdConfig(listener);
        }
    }

    public static class RewardedVideoLoadAdConfig {
        final RewardedVideoAdListener listener;

        RewardedVideoLoadAdConfig(RewardedVideoAdListener listener) {
            this.listener = listener;
        }
    }
}

/*
 * Loads and shows a Facebook ads SDK rewarded video through one RewardedVideoAd object that is
 * built on the first load and reloaded in place after it is closed. One listener,
 * rewardedListener, is attached to every load. It resets the retry state on load, treats each
 * error as a failed load, and forwards click, impression, completion and close to the
 * AdShowListener of the last show(). Readiness is the SDK's isAdLoaded(). After a failure, loads
 * wait 30 seconds, and automatic retries stop once failCount reaches AdConfigManager.MAX_RETRIES.
 */
package ads.network;

import android.app.Activity;

import com.blankj.utilcode.util.ThreadUtils;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;

import e.p.a.a.base.AdHandler;
import e.p.a.a.base.AdShowListener;
import analytics.report.ReportEvents;
import analytics.report.ReportManager;
import ads.strategy.AdConfigManager;

public class FacebookRewarded extends AdHandler {

    /**
     * INSTANCE is created on the first getInstance() call and shared by all callers.
     */
    public static class Holder {
        public static FacebookRewarded INSTANCE = new FacebookRewarded();
    }

    public static FacebookRewarded getInstance() {
        return FacebookRewarded.Holder.INSTANCE;
    }

    private RewardedVideoAd rewardedVideoAd;
    private boolean loading = false;
    /**
     * Time of the last failed load; reset to 0 on success so that the gate opens at once.
     */
    private long lastLoadTime = 0L;
    private AdShowListener listener;
    private String placementKey = "";
    private int failCount = 0;

    private FacebookRewarded() {

    }

    /**
     * Attached to every load. Its callbacks read listener and placementKey when they fire, so they
     * report for the most recent show().
     */
    private RewardedVideoAdListener rewardedListener = new RewardedVideoAdListener() {
        @Override
        public void onAdClicked(Ad ad) {
            if (listener != null) {
                listener.onAdClicked();
            }
            ReportManager.reportWithStartupFlag(
                ReportEvents.eventAdClick.withExtraParam(placementKey).withExtraParam("FbReward")
            );
        }

        @Override
        public void onAdLoaded(Ad ad) {
            // The loaded video stays inside the SDK object, so only the counters and the loading
            // flag are reset.
            resetLoadState();
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            // Here the impression and the show event come from the SDK's impression logging.
            if (listener != null) {
                listener.onAdImpression();
            }
            ReportManager.reportWithStartupFlag(
                ReportEvents.eventAdShow.withExtraParam(placementKey).withExtraParam("FbReward")
            );
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            // Every error this listener receives counts as a failed load and starts the 30-second
            // wait.
            onLoadFailed();
        }

        @Override
        public void onRewardedVideoCompleted() {
            // Completing the video is what grants the reward to the caller.
            if (listener != null) {
                listener.onAdReward();
            }
        }

        @Override
        public void onRewardedVideoClosed() {
            if (listener != null) {
                listener.onAdClosed();
            }
            // The same object is reloaded after closing, so ensureReady() turns true again once
            // isAdLoaded() does.
            scheduleLoad();
        }
    };

    @Override
    public int getAdType() {
        return AdConfigManager.TYPE_FB_REWARD;
    }

    @Override
    public boolean ensureReady(Activity activity) {
        // An object that exists but has no loaded video is not ready and triggers a load.
        if (rewardedVideoAd != null && rewardedVideoAd.isAdLoaded()) return true;
        AdConfigManager.setCurrentActivity(activity);
        scheduleLoad();
        return false;
    }

    @Override
    public void preload(Activity activity) {
        AdConfigManager.setCurrentActivity(activity);
        loadAd();
    }

    @Override
    public boolean show(String location, Activity activity, AdShowListener listener) {
        if (activity == null) {
            if (listener != null) {
                listener.onAdFailed();
            }
            return false;
        }
        AdConfigManager.setCurrentActivity(activity);
        // A false result has already started or queued a load through ensureReady().
        if (!ensureReady(activity)) {
            if (listener != null) {
                listener.onAdFailed();
            }
            return false;
        }
        this.listener = listener;
        this.placementKey = location;
        ReportManager.reportWithStartupFlag(ReportEvents.eventAdReady.withExtraParam(location).withExtraParam("FbReward"));
        rewardedVideoAd.show();
        return true;
    }

    // A new load may start only when none is running and 30 s have passed since the last failure.
    private boolean isLoadCooldownOver() {
        if (loading) return false;
        // 30_000 ms is 30 seconds, fixed here rather than read from AdConfigManager.
        return System.currentTimeMillis() - lastLoadTime >= 30_000L;
    }

    private void onLoadFailed() {
        lastLoadTime = System.currentTimeMillis();
        loading = false;
        // The count before the increment is compared: with MAX_RETRIES of 2, failures at counts 0
        // and 1 retry and the third stops.
        if (failCount++ < AdConfigManager.MAX_RETRIES) {
            scheduleLoad();
        }
    }

    private void resetLoadState() {
        failCount = 0;
        lastLoadTime = 0L;
        loading = false;
    }

    private void loadAd() {
        if (!isLoadCooldownOver()) return;
        if (AdConfigManager.getCurrentActivity() == null) return;
        loading = true;
        // Built once with the activity stored at that moment; later loads reuse this object.
        if (rewardedVideoAd == null) {
            rewardedVideoAd = new RewardedVideoAd(AdConfigManager.getCurrentActivity(), getAdUnitId());
        }
        rewardedVideoAd.loadAd(
            rewardedVideoAd.buildLoadAdConfig().withAdListener(rewardedListener).build()
        );
    }

    private void scheduleLoad() {
        if (isLoadCooldownOver()) {
            loadAd();
            return;
        }
        // With the gate closed, loadAd() runs once 30 seconds later on the main thread and checks
        // the gate again then.
        ThreadUtils.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadAd();
            }
        }, 30_000L);
    }

    @Override
    public String getAdUnitId() {
        return "YOUR_FB_REWARDED_PLACEMENT_ID";
    }
}

/*
 * Loads and shows one AdMob rewarded ad at a time, forwarding click, impression, reward, close and
 * failure callbacks to the AdShowListener of the last successful show(). The held ad is cleared at
 * impression, so a readiness check made after the ad has been seen starts a new load. On dismissal
 * or show failure, a reload is scheduled if no ad is held. No request starts while one runs, and
 * after a failed load the next waits AdConfigManager.RETRY_DELAY_MS, with automatic retries ending
 * once failCount reaches AdConfigManager.MAX_RETRIES. Paid events go to AdjustTracker and show
 * events to ReportManager under "admobReward".
 */
package ads.network;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import e.p.a.a.base.AdHandler;
import e.p.a.a.base.AdShowListener;
import analytics.report.ReportEvents;
import analytics.report.ReportManager;
import ads.strategy.AdConfigManager;
import tracking.AdjustTracker;

public class AdmobRewarded extends AdHandler {

    /**
     * INSTANCE is built on the first getInstance() call, so all callers share one ad and one set
     * of load state.
     */
    public static class Holder {
        public static AdmobRewarded INSTANCE = new AdmobRewarded();
    }

    public static AdmobRewarded getInstance() {
        return AdmobRewarded.Holder.INSTANCE;
    }

    /**
     * A non-null value is a loaded ad whose impression has not yet fired. Each successful load
     * replaces it, and the impression, show-failure and dismiss callbacks clear it.
     */
    private RewardedAd rewardedAd;
    private boolean loading = false;
    /**
     * Time of the last failed load; reset to 0 on success so that the cooldown check passes at
     * once.
     */
    private long lastLoadTime = 0L;
    private String placementKey = "";
    private AdShowListener listener;
    private int failCount = 0;

    private AdmobRewarded() {

    }

    @Override
    public int getAdType() {
        return AdConfigManager.TYPE_ADMOB_REWARD;
    }

    @Override
    public boolean ensureReady(Activity activity) {
        // No showing flag is kept here, so readiness depends only on whether an ad is held.
        if (rewardedAd != null) return true;
        AdConfigManager.setCurrentActivity(activity);
        scheduleLoad();
        return false;
    }

    @Override
    public void preload(Activity activity) {
        AdConfigManager.setCurrentActivity(activity);
        // Unlike scheduleLoad(), this does nothing while the cooldown runs and queues no retry.
        loadAd();
    }

    @Override
    public boolean show(String from, Activity activity, AdShowListener listener) {
        if (activity == null) {
            if (listener != null) {
                listener.onAdFailed();
            }
            return false;
        }
        // The listener is stored after the readiness check. Every callback below, including the
        // reward one, reads this field when it fires.
        AdConfigManager.setCurrentActivity(activity);
        // A false result has already started or queued a load through ensureReady().
        if (!ensureReady(activity)) {
            if (listener != null) {
                listener.onAdFailed();
            }
            return false;
        }
        this.listener = listener;
        this.placementKey = from;
        ReportManager.reportWithStartupFlag(ReportEvents.eventAdReady.withExtraParam(from).withExtraParam("admobReward"));
        // The displayed ad is captured so that the dismiss callback can tell it apart from a newer
        // ad that a load started after the impression may have stored.
        final RewardedAd shownAd = rewardedAd;
        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                if (AdmobRewarded.this.listener != null) {
                    AdmobRewarded.this.listener.onAdClicked();
                }
                ReportManager.reportWithStartupFlag(
                    ReportEvents.eventAdClick.withExtraParam(placementKey).withExtraParam("admobReward")
                );
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                if (AdmobRewarded.this.listener != null) {
                    AdmobRewarded.this.listener.onAdClosed();
                }
                // The ad may already be null from the impression callback, or a newer ad may have
                // loaded meanwhile. Only the shown ad is cleared, and a reload follows if none is held.
                if (rewardedAd == shownAd) {
                    rewardedAd = null;
                }
                if (rewardedAd == null) {
                    scheduleLoad();
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                if (AdmobRewarded.this.listener != null) {
                    AdmobRewarded.this.listener.onAdFailed();
                }
                // The held ad is cleared and a reload is scheduled, so a later ensureReady() can
                // report a fresh ad.
                rewardedAd = null;
                scheduleLoad();
            }

            @Override
            public void onAdImpression() {
                if (AdmobRewarded.this.listener != null) {
                    AdmobRewarded.this.listener.onAdImpression();
                }
                // Clearing the ad here, before dismissal, means a show() or ensureReady() call
                // made while the ad is on screen finds no ad and starts a load.
                rewardedAd = null;
                ReportManager.reportWithStartupFlag(
                    ReportEvents.eventAdShow.withExtraParam(placementKey).withExtraParam("admobReward")
                );
            }

            @Override
            public void onAdShowedFullScreenContent() {

            }
        });
        // The reward callback fires onAdReward on whichever listener is stored when the user earns
        // the reward.
        rewardedAd.show(activity, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                if (AdmobRewarded.this.listener != null) {
                    AdmobRewarded.this.listener.onAdReward();
                }
            }
        });
        return true;
    }

    // A new load may start only when none is running and 10 s have passed since the last failure.
    private boolean isLoadCooldownOver() {
        if (loading) return false;
        return System.currentTimeMillis() - lastLoadTime >= AdConfigManager.RETRY_DELAY_MS;
    }

    /**
     * Stamps the failure time so that the next attempt waits out the cooldown.
     */
    private void onLoadFailed() {
        rewardedAd = null;
        lastLoadTime = System.currentTimeMillis();
        loading = false;
        // The comparison uses the pre-increment count. With MAX_RETRIES of 2, failures at counts 0
        // and 1 retry and the third does not, so later loads need preload(), ensureReady() or a
        // show-ending callback.
        if (failCount++ < AdConfigManager.MAX_RETRIES) {
            scheduleLoad();
        }
    }

    private void handleLoadedAd(RewardedAd ad) {
        failCount = 0;
        // Zeroing the failure time lets the reload after this ad is seen start at once.
        lastLoadTime = 0L;
        this.rewardedAd = ad;
        loading = false;
        // Each paid event's value in micros and its currency code are passed to AdjustTracker.
        this.rewardedAd.setOnPaidEventListener(new OnPaidEventListener() {
            @Override
            public void onPaidEvent(@NonNull AdValue adValue) {
                AdjustTracker.trackAdmobRevenue(adValue.getValueMicros(), adValue.getCurrencyCode());
            }
        });
    }

    private void loadAd() {
        if (!isLoadCooldownOver()) return;
        // With no stored activity nothing is requested, and loading stays false.
        if (AdConfigManager.getCurrentActivity() == null) return;
        // Set before the request so that overlapping calls fail the gate instead of starting a
        // second load.
        loading = true;
        AdRequest req = new AdRequest.Builder().build();
        RewardedAd.load(AdConfigManager.getCurrentActivity(), getAdUnitId(), req, new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull RewardedAd ad) {
                handleLoadedAd(ad);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                onLoadFailed();
            }
        });
    }

    private void scheduleLoad() {
        if (isLoadCooldownOver()) {
            loadAd();
            return;
        }
        // With the gate closed, loadAd() runs once after RETRY_DELAY_MS on the main thread and
        // checks the gate again then.
        ThreadUtils.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadAd();
            }
        }, AdConfigManager.RETRY_DELAY_MS);
    }

    @Override
    public String getAdUnitId() {
        return "YOUR_ADMOB_REWARDED_UNIT_ID";
    }
}

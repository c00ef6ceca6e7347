/*
 * Loads and shows a Facebook ads SDK interstitial, keeping one InterstitialAd object that is built
 * on the first load and reloaded in place after each dismissal. A single listener, adListener, is
 * attached to every load and handles both load results and display events. Load success resets the
 * retry state, errors count as failed loads, and display, click and dismissal reach the
 * AdShowListener of the last show(). Readiness is the SDK's isAdLoaded() on the held object. After
 * a failure, loads wait 30 seconds, and automatic retries stop once failCount reaches
 * AdConfigManager.MAX_RETRIES.
 */
package ads.network;

import android.app.Activity;

import com.blankj.utilcode.util.ThreadUtils;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import app.lib.common.log.AppLogger;
import e.p.a.a.base.AdHandler;
import e.p.a.a.base.AdShowListener;
import analytics.report.ReportEvents;
import analytics.report.ReportManager;
import ads.strategy.AdConfigManager;

public class FacebookInterstitial extends AdHandler {

    /**
     * INSTANCE is created on the first getInstance() call and shared by all callers.
     */
    public static class Holder {
        public static FacebookInterstitial INSTANCE = new FacebookInterstitial();
    }

    public static FacebookInterstitial getInstance() {
        return FacebookInterstitial.Holder.INSTANCE;
    }

    private InterstitialAd interstitialAd;
    private boolean loading = false;
    /**
     * Time of the last failed load; 0 after a success, so the cooldown check passes at once.
     */
    private long lastLoadTime = 0L;
    private int failCount = 0;
    private String placementKey = "";
    private AdShowListener listener;

    private FacebookInterstitial() {

    }

    /**
     * Shared by every load; its callbacks read listener and placementKey when they fire, so they
     * report for the most recent show().
     */
    private InterstitialAdListener adListener = new InterstitialAdListener() {
        @Override
        public void onInterstitialDisplayed(Ad ad) {
            if (listener != null) {
                listener.onAdImpression();
            }
            ReportManager.reportWithStartupFlag(
                ReportEvents.eventAdShow.withExtraParam(placementKey).withExtraParam("FbInt")
            );
        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
            if (listener != null) {
                listener.onAdClosed();
            }
            // The same ad object is reloaded after dismissal, so ensureReady() turns true again
            // once isAdLoaded() does.
            scheduleLoad();
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            // Every error this listener receives is handled as a failed load and starts the retry
            // wait.
            AppLogger.log("FbIntHandler", "Fb int error = " + adError.getErrorCode() + ":" + adError.getErrorMessage());
            onLoadFailed();
        }

        @Override
        public void onAdLoaded(Ad ad) {
            // The SDK object itself holds the loaded ad, so only the counters and the loading flag
            // are reset.
            resetLoadState();
        }

        @Override
        public void onAdClicked(Ad ad) {
            if (listener != null) {
                listener.onAdClicked();
            }
            ReportManager.reportWithStartupFlag(
                ReportEvents.eventAdClick.withExtraParam(placementKey).withExtraParam("FbInt")
            );
        }

        // Impressions are reported from onInterstitialDisplayed, so this callback does nothing.
        @Override
        public void onLoggingImpression(Ad ad) {

        }
    };

    @Override
    public int getAdType() {
        return AdConfigManager.TYPE_FB_INT;
    }

    @Override
    public boolean ensureReady(Activity activity) {
        // Loading state comes from the SDK; an object that exists but has no loaded ad is not
        // ready.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) return true;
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
    public boolean show(String from, Activity activity, AdShowListener listener) {
        if (activity == null) {
            if (listener != null) {
                listener.onAdFailed();
            }
            return false;
        }
        AdConfigManager.setCurrentActivity(activity);
        if (!ensureReady(activity)) {
            if (listener != null) {
                listener.onAdFailed();
            }
            return false;
        }
        this.listener = listener;
        this.placementKey = from;
        ReportManager.reportWithStartupFlag(ReportEvents.eventAdReady.withExtraParam(from).withExtraParam("FbInt"));
        interstitialAd.show();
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
        // The pre-increment count is compared: with MAX_RETRIES of 2, failures at counts 0 and 1
        // retry and the third does not.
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
        // The object is built once, with the activity stored at that moment, and every later load
        // reuses it.
        if (interstitialAd == null) {
            interstitialAd = new InterstitialAd(AdConfigManager.getCurrentActivity(), getAdUnitId());
        }
        // Each load attaches adListener again through its load config.
        interstitialAd.loadAd(
            interstitialAd.buildLoadAdConfig().withAdListener(adListener).build()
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
        return "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";
    }
}

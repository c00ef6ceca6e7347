/*
 * Loads and shows one AdMob interstitial at a time, keeping a single ready ad that show() hands to
 * the SDK and that is cleared and reloaded once it is dismissed or fails to show. Loads start from
 * preload(), from ensureReady() when no ad is held, and from the show-ending callbacks. Each start
 * passes a gate built from the loading flag and the time of the last failed load. Failed loads
 * retry on the main thread after AdConfigManager.RETRY_DELAY_MS until failCount reaches
 * AdConfigManager.MAX_RETRIES. A loaded ad reports paid revenue to AdjustTracker, and show events
 * go to ReportManager under the "admobInt" tag.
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
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import e.p.a.a.base.AdHandler;
import e.p.a.a.base.AdShowListener;
import analytics.report.ReportEvents;
import analytics.report.ReportManager;
import ads.strategy.AdConfigManager;
import tracking.AdjustTracker;

public class AdmobInterstitial extends AdHandler {

    /**
     * INSTANCE is built when Holder is first initialised, on the first getInstance() call, so
     * every caller shares one ad and one set of load state.
     */
    public static class Holder {
        public static AdmobInterstitial INSTANCE = new AdmobInterstitial();
    }

    public static AdmobInterstitial getInstance() {
        return AdmobInterstitial.Holder.INSTANCE;
    }

    private InterstitialAd interstitialAd;
    private boolean loading = false;
    /**
     * Holds the time of the last failed load and is reset to 0 on success, so with 0 the cooldown
     * check passes at once.
     */
    private long lastLoadTime = 0L;
    private AdShowListener listener;
    /**
     * True from show() until the dismiss or show-failure callback; while it is set, ensureReady()
     * reports a held ad as not ready.
     */
    private boolean showing = false;
    private String placementKey = "";
    /**
     * Counts consecutive failed loads and is reset only by a successful load.
     */
    private int failCount = 0;

    private AdmobInterstitial() {

    }

    @Override
    public int getAdType() {
        return AdConfigManager.TYPE_ADMOB_INT;
    }

    @Override
    public boolean ensureReady(Activity activity) {
        // A non-null ad is a finished load, because both show-ending callbacks clear it. It is
        // ready unless it is on screen now.
        if (interstitialAd != null) return !showing;
        // The activity is stored because loadAd() reads it from AdConfigManager rather than taking
        // a parameter.
        AdConfigManager.setCurrentActivity(activity);
        scheduleLoad();
        return false;
    }

    @Override
    public void preload(Activity activity) {
        AdConfigManager.setCurrentActivity(activity);
        // Unlike scheduleLoad(), this does nothing when the cooldown has not passed and queues no
        // later attempt.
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
        // The listener is stored once the ad is ready. The callbacks below read this field when
        // they fire, so they reach the listener of the show() call that displayed the ad.
        AdConfigManager.setCurrentActivity(activity);
        // A false result has already started or queued a load through ensureReady(), so a later
        // call may succeed.
        if (!ensureReady(activity)) {
            if (listener != null) {
                listener.onAdFailed();
            }
            return false;
        }
        this.listener = listener;
        this.placementKey = from;
        // The ready event is reported only for calls that go on to display an ad.
        ReportManager.reportWithStartupFlag(ReportEvents.eventAdReady.withExtraParam(from).withExtraParam("admobInt"));
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                if (AdmobInterstitial.this.listener != null) {
                    AdmobInterstitial.this.listener.onAdClicked();
                }
                ReportManager.reportWithStartupFlag(
                    ReportEvents.eventAdClick.withExtraParam(placementKey).withExtraParam("admobInt")
                );
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                if (AdmobInterstitial.this.listener != null) {
                    AdmobInterstitial.this.listener.onAdClosed();
                }
                // The ad is cleared before scheduleLoad() so that ensureReady() starts a fresh
                // load instead of offering an ad that was already shown.
                showing = false;
                interstitialAd = null;
                scheduleLoad();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                if (AdmobInterstitial.this.listener != null) {
                    AdmobInterstitial.this.listener.onAdFailed();
                }
                showing = false;
                interstitialAd = null;
                scheduleLoad();
            }

            @Override
            public void onAdImpression() {
                if (AdmobInterstitial.this.listener != null) {
                    AdmobInterstitial.this.listener.onAdImpression();
                }
                ReportManager.reportWithStartupFlag(
                    ReportEvents.eventAdShow.withExtraParam(placementKey).withExtraParam("admobInt")
                );
            }

            @Override
            public void onAdShowedFullScreenContent() {

            }
        });
        // Set before show() so that a call arriving while the ad is on screen is refused by
        // ensureReady().
        showing = true;
        interstitialAd.show(activity);
        return true;
    }

    // A new load may start only when none is running and 10 s have passed since the last failure.
    private boolean isLoadCooldownOver() {
        if (loading) return false;
        return System.currentTimeMillis() - lastLoadTime >= AdConfigManager.RETRY_DELAY_MS;
    }

    /**
     * Called from the load callback; it stamps the failure time so that the next attempt waits out
     * the cooldown.
     */
    private void onLoadFailed() {
        interstitialAd = null;
        lastLoadTime = System.currentTimeMillis();
        loading = false;
        // The comparison uses the count before the increment. With MAX_RETRIES of 2, failures at
        // counts 0 and 1 queue a retry, and the third stops because 2 < 2 is false. After that,
        // loads come only from preload(), ensureReady() or a show-ending callback.
        if (failCount++ < AdConfigManager.MAX_RETRIES) {
            scheduleLoad();
        }
    }

    private void handleLoadedAd(InterstitialAd ad) {
        failCount = 0;
        // Zeroing the failure time lets the load that follows this ad's show start without
        // waiting.
        lastLoadTime = 0L;
        interstitialAd = ad;
        loading = false;
        // For every paid event of this ad, the value in micros and its currency code go straight
        // to AdjustTracker.
        interstitialAd.setOnPaidEventListener(new OnPaidEventListener() {
            @Override
            public void onPaidEvent(@NonNull AdValue adValue) {
                AdjustTracker.trackAdmobRevenue(adValue.getValueMicros(), adValue.getCurrencyCode());
            }
        });
    }

    private void loadAd() {
        if (!isLoadCooldownOver()) return;
        // With no stored activity no request is made, and loading stays false so that a later call
        // can try again.
        if (AdConfigManager.getCurrentActivity() == null) return;
        // Set before the request so that calls made while it runs fail the cooldown check and
        // start no second request.
        loading = true;
        AdRequest req = new AdRequest.Builder().build();
        InterstitialAd.load(AdConfigManager.getCurrentActivity(), getAdUnitId(), req, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                handleLoadedAd(interstitialAd);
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
        // When the gate is closed, the load is tried again after RETRY_DELAY_MS on the main
        // thread. loadAd() checks the gate again at that point, so a load still running then makes
        // the delayed call do nothing.
        ThreadUtils.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadAd();
            }
        }, AdConfigManager.RETRY_DELAY_MS);
    }

    @Override
    public String getAdUnitId() {
        return "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
    }
}

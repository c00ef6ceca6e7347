/*
 * Loads and shows a TradPlus interstitial through one shared handler instance, reloading under a
 * throttle. preload, ensureReady and the SDK's close and video-error callbacks all lead to
 * scheduleRetry or loadAd. These load only when no load is in flight and at least RETRY_DELAY_MS
 * has passed since the last failure. The SDK ad object and its listener are built once, on the
 * first allowed load, from the activity last stored in AdConfigManager. show saves the caller's
 * listener and scenario in fields that the shared SDK listener reads when impression, click and
 * close events arrive.
 */
package ads.network;

import android.app.Activity;

import com.blankj.utilcode.util.ThreadUtils;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.interstitial.InterstitialAdListener;
import com.tradplus.ads.open.interstitial.TPInterstitial;

import e.p.a.a.base.AdHandler;
import e.p.a.a.base.AdShowListener;
import analytics.report.ReportEvents;
import analytics.report.ReportManager;
import ads.strategy.AdConfigManager;
import tracking.AdjustTracker;

public class TradInterstitialHandler extends AdHandler {
    public static class InterstitialHolder {
        /**
         * Created the first time InterstitialHolder is touched, which getInstance does;
         * AdDispatcher registers this instance under TYPE_TRAD_INT.
         */
        public static TradInterstitialHandler instance = new TradInterstitialHandler();
    }
    /**
     * Listener of the latest successful show; SDK callbacks read it when they fire, so a newer
     * show takes over all later events.
     */
    private AdShowListener adListener;
    /**
     * True from the start of a load in loadAd until onAdLoaded or onAdFailed; while it is set,
     * canLoad refuses every load.
     */
    private boolean isLoading = false;
    /**
     * Set only on a failed load and cleared to 0 on success, so throttling applies only after a
     * failure.
     */
    private long lastLoadTime = 0;
    private TPInterstitial interstitialAd;
    /**
     * Consecutive failed loads since the last success, checked against MAX_RETRIES in
     * handleLoadFailure.
     */
    private int retryCount = 0;
    private String scenarioKey = "";

    @Override
    public boolean ensureReady(Activity activity) {
        // 检查广告是否已经加载好
        if (interstitialAd != null && interstitialAd.isReady()) {
            return true;
        }
        // Stored here because loadAd reads its activity from AdConfigManager; the load is only
        // started, and this call still returns false without waiting.
        AdConfigManager.setCurrentActivity(activity);
        // 异步加载重试
        scheduleRetry();
        return false;
    }

    @Override
    public void preload(Activity activity) {
        AdConfigManager.setCurrentActivity(activity);
        loadAd();
    }

    @Override
    public boolean show(String scenarioKey, Activity activity, AdShowListener adListener) {

        if (activity == null) {
            if (adListener != null) {
                adListener.onAdFailed();
            }
            return false;
        }
        // The scenario is entered before the readiness check, so it is entered even when this show
        // then fails.
        if (interstitialAd != null) {
            interstitialAd.entryAdScenario(scenarioKey);
        }
        // 显示广告时，检查广告是否已经加载好
        AdConfigManager.setCurrentActivity(activity);
        if (!ensureReady(activity)) {
            if (adListener != null) {
                adListener.onAdFailed();
            }
            return false;
        }
        // Set only after readiness is confirmed, so a failed show leaves the previous listener and
        // scenario for late callbacks.
        this.adListener = adListener;
        this.scenarioKey = scenarioKey;
        ReportManager.reportWithStartupFlag(ReportEvents.eventAdReady.withExtraParam(scenarioKey).withExtraParam("TradInt"));
        // 显示广告
        interstitialAd.showAd(activity, scenarioKey);
        return true;
    }

    @Override
    public int getAdType() {
        return AdConfigManager.TYPE_TRAD_INT;
    }

    /**
     * 获取 TradPlus 插屏广告位 ID。
     *
     * @return 广告位 ID
     */
    @Override
    public String getAdUnitId() {
        return "YOUR_TRADPLUS_INTERSTITIAL_AD_UNIT_ID";
    }

    public static TradInterstitialHandler getInstance() {
        return InterstitialHolder.instance;
    }

    // 是否可以加载广告
    private boolean canLoad() {
        // Example: a failure at 50000 ms stores lastLoadTime 50000; a call at 55000 gets 5000 <
        // 10000 and is refused, while one at 60000 gets 10000 and may load.
        if (isLoading) return false;
        long currentTime = System.currentTimeMillis();
        // 如果距离上次加载时间超过10秒，可以加载
        return currentTime - lastLoadTime >= AdConfigManager.RETRY_DELAY_MS;
    }

    private void handleLoadFailure() {
        lastLoadTime = System.currentTimeMillis();
        isLoading = false;
        // With MAX_RETRIES 1, the first failure sees 0 < 1 and retries, and the second sees 1 < 1
        // and stops. Only onAdLoaded resets the count, but ensureReady and onAdClosed can still
        // start loads.
        if (retryCount++ < AdConfigManager.MAX_RETRIES) {
            scheduleRetry();
        }
    }

    /**
     * Runs on a successful load, so the next load is neither throttled nor counted against the
     * retry limit.
     */
    private void resetState() {
        retryCount = 0;
        lastLoadTime = 0;
        isLoading = false;
    }

    private void loadAd() {
        if (canLoad()) {
            Activity activity = AdConfigManager.getCurrentActivity();
            // Checked before isLoading is set, so a missing activity leaves the handler free to
            // load later.
            if (activity == null) {
                // 没有可用的 Activity 时不加载
                return;
            }
            isLoading = true;
            // The SDK object and its listener are created once; later loads reuse them and the
            // activity passed in here.
            if (interstitialAd == null){
                interstitialAd = new TPInterstitial(AdConfigManager.getCurrentActivity(), getAdUnitId());
                interstitialAd.setAdListener(new InterstitialAdListener() {

                    @Override
                    public void onAdLoaded(TPAdInfo tpAdInfo) {
                        // 广告加载成功
                        resetState();
                    }

                    @Override
                    public void onAdFailed(TPAdError tpAdError) {
                        // 广告加载失败
                        handleLoadFailure();
                    }

                    @Override
                    public void onAdImpression(TPAdInfo tpAdInfo) {
                        if (adListener != null) {
                            adListener.onAdImpression(); // 展示回调
                        }
                        AdjustTracker.trackEcpmEvent(tpAdInfo.ecpm);
                        ReportManager.reportWithStartupFlag(ReportEvents.eventAdShow.withExtraParam(scenarioKey).withExtraParam("TradInt"));
                    }

                    @Override
                    public void onAdClicked(TPAdInfo tpAdInfo) {
                        if (adListener != null) {
                            adListener.onAdClicked(); // 点击回调
                        }
                        ReportManager.reportWithStartupFlag(ReportEvents.eventAdClick.withExtraParam(scenarioKey).withExtraParam("TradInt"));
                    }

                    @Override
                    public void onAdClosed(TPAdInfo tpAdInfo) {
                        if (adListener != null) {
                            adListener.onAdClosed(); // 关闭回调
                        }
                        // Starts loading the next ad once the shown one closes.
                        scheduleRetry();
                    }

                    @Override
                    public void onAdVideoStart(TPAdInfo tpAdInfo) {

                    }

                    @Override
                    public void onAdVideoEnd(TPAdInfo tpAdInfo) {

                    }

                    @Override
                    public void onAdVideoError(TPAdInfo tpAdInfo, TPAdError tpAdError) {
                        // 视频播放错误
                        scheduleRetry();
                    }
                });

            }

            // 加载广告的逻辑
            interstitialAd.loadAd();
        }
    }


    private void scheduleRetry() {
        // When a load is refused, one delayed loadAd is posted to the main thread; if canLoad
        // still refuses then, that attempt is simply dropped.
        if (canLoad()) {
            // 如果可以加载，直接加载
            loadAd();
        } else {
            // 延迟一段时间后再检查
            ThreadUtils.getMainHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadAd();
                }
            }, AdConfigManager.RETRY_DELAY_MS);
        }


    }


}

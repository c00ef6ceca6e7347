/*
 * Loads and shows a TradPlus rewarded ad through one shared handler instance, reloading under a
 * throttle. preload, ensureReady and the SDK close and video-error callbacks lead to loadAd or
 * scheduleRetry. These load only when no load is running and RETRY_DELAY_MS has passed since the
 * last failure. The SDK object and its listener are made once from the activity stored in
 * AdConfigManager. show saves the caller's listener and scenario, which the shared SDK listener
 * uses for impression, click, close and reward events.
 */
package ads.network;

import android.app.Activity;

import com.blankj.utilcode.util.ThreadUtils;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.reward.RewardAdListener;
import com.tradplus.ads.open.reward.TPReward;

import e.p.a.a.base.AdHandler;
import e.p.a.a.base.AdShowListener;
import analytics.report.ReportEvents;
import analytics.report.ReportManager;
import ads.strategy.AdConfigManager;
import tracking.AdjustTracker;

public class TradRewardHandler extends AdHandler {
    public static class RewardHolder {
        /**
         * Built on first access to RewardHolder through getInstance; AdDispatcher maps it to
         * TYPE_TRAD_REWARD.
         */
        public static TradRewardHandler instance = new TradRewardHandler();
    }
    /**
     * Private, so only this class and its nested holder can create instances.
     */
    private TradRewardHandler() {

    }
    /**
     * Belongs to the latest successful show; every SDK event, including the reward, goes to
     * whichever listener is stored here when it fires.
     */
    private AdShowListener adListener;
    /**
     * Set when loadAd starts a load and cleared by onAdLoaded or onAdFailed; canLoad refuses while
     * it is true.
     */
    private boolean isLoading = false;
    /**
     * Written on failure and zeroed on success, so only a failure delays the next load.
     */
    private long lastLoadTime = 0;
    private TPReward rewardAd;
    /**
     * Failures since the last successful load; handleLoadFailure stops auto-retrying once it
     * reaches MAX_RETRIES.
     */
    private int retryCount = 0;
    private String scenarioKey = "";

    @Override
    public int getAdType() {
        return AdConfigManager.TYPE_TRAD_REWARD;
    }

    @Override
    public boolean ensureReady(Activity activity) {
        // 检查广告是否已经加载好
        if (rewardAd != null && rewardAd.isReady()) {
            return true;
        }
        // Needed because loadAd builds the SDK object from AdConfigManager's activity; the method
        // returns false right away rather than waiting for the load.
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
        AdConfigManager.setCurrentActivity(activity);
        // Before the first load there is no SDK object, so this starts a direct load, which
        // canLoad may still refuse, and fails the show without scheduling a retry.
        if (rewardAd == null) {
            loadAd();
            if (adListener != null) {
                adListener.onAdFailed();
            }
            return false;
        }
        // Entered before ensureReady, so the scenario is recorded even if the ad is not ready.
        rewardAd.entryAdScenario(scenarioKey);
        // 显示广告时，检查广告是否已经加载好
        if (!ensureReady(activity)) {
            if (adListener != null) {
                adListener.onAdFailed();
            }
            return false;
        }
        // Assigned only when the ad is ready, so the report below and later reward, impression
        // and close events carry this caller's listener and scenario.
        this.adListener = adListener;
        this.scenarioKey = scenarioKey;
        ReportManager.reportWithStartupFlag(ReportEvents.eventAdReady.withExtraParam(scenarioKey).withExtraParam("TradReward"));
        // 显示广告
        rewardAd.showAd(activity, scenarioKey);
        return true;
    }

    /**
     * 获取 TradPlus 激励广告位 ID。
     *
     * @return 广告位 ID
     */
    @Override
    public String getAdUnitId() {
        return "YOUR_TRADPLUS_REWARD_AD_UNIT_ID";
    }

    public static TradRewardHandler getInstance() {
        return RewardHolder.instance;
    }

    // 是否可以加载广告
    private boolean canLoad() {
        // Example: lastLoadTime 20000 and now 27000 gives 7000 < 10000, so refused; at 30000 the
        // gap is 10000 and loading is allowed. After a success lastLoadTime is 0, so only
        // isLoading matters.
        if (isLoading) return false;
        long currentTime = System.currentTimeMillis();
        // 如果距离上次加载时间超过10秒，可以加载
        return currentTime - lastLoadTime >= AdConfigManager.RETRY_DELAY_MS;
    }

    private void handleLoadFailure() {
        lastLoadTime = System.currentTimeMillis();
        isLoading = false;
        // Post-increment against MAX_RETRIES 1: the first consecutive failure retries (0 < 1), the
        // second does not (1 < 1). Later loads then come only from ensureReady, preload, show or
        // close and error events.
        if (retryCount++ < AdConfigManager.MAX_RETRIES) {
            scheduleRetry();
        }
    }

    /**
     * Called on load success so the next attempt starts with no delay and a fresh retry budget.
     */
    private void resetState() {
        retryCount = 0;
        lastLoadTime = 0;
        isLoading = false;
    }


    private void loadAd() {
        if (canLoad()) {
            Activity activity = AdConfigManager.getCurrentActivity();
            // Returns before isLoading is set, so no load is marked as running when there is no
            // activity.
            if (activity == null) {
                // 没有可用的 Activity 时不加载
                return;
            }
            isLoading = true;
            // Created only once; the listener below stays attached for every later load and show.
            if (rewardAd == null) {
                rewardAd = new TPReward(AdConfigManager.getCurrentActivity(), getAdUnitId());
                rewardAd.setAdListener(new RewardAdListener() {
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
                        ReportManager.reportWithStartupFlag(ReportEvents.eventAdShow.withExtraParam(scenarioKey).withExtraParam("TradReward"));
                    }

                    @Override
                    public void onAdClicked(TPAdInfo tpAdInfo) {
                        // 广告点击
                        if (adListener != null) {
                            adListener.onAdClicked(); // 点击回调
                        }
                        ReportManager.reportWithStartupFlag(ReportEvents.eventAdClick.withExtraParam(scenarioKey).withExtraParam("TradReward"));
                    }

                    @Override
                    public void onAdClosed(TPAdInfo tpAdInfo) {
                        // 广告关闭
                        if (adListener != null) {
                            adListener.onAdClosed(); // 关闭回调
                        }
                        // Begins loading the next rewarded ad as soon as this one is closed.
                        scheduleRetry();
                    }

                    @Override
                    public void onAdVideoStart(TPAdInfo tpAdInfo) {
                        // 视频开始播放
                    }

                    @Override
                    public void onAdVideoEnd(TPAdInfo tpAdInfo) {
                        // 视频播放结束
                    }

                    // A playback error also starts a new load attempt.
                    @Override
                    public void onAdVideoError(TPAdInfo tpAdInfo, TPAdError tpAdError) {
                        // 视频播放错误
                        scheduleRetry();
                    }

                    // The reward goes only to the listener of the latest successful show; no
                    // report event is sent for it here.
                    @Override
                    public void onAdReward(TPAdInfo tpAdInfo) {
                        // 广告奖励
                        if (adListener != null) {
                            adListener.onAdReward(); // 奖励回调
                        }
                    }
                });
            }

            // 加载广告的逻辑
            rewardAd.loadAd();
        }
    }


    private void scheduleRetry() {
        // If a load is refused now, one check is posted to the main thread after RETRY_DELAY_MS; a
        // check that is still refused is not posted again.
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

/*
 * Chooses which ad network and format to show for a scene and returns one of the AdConfigManager
 * type codes. selectAd and selectReturnAd each log a trigger event, draw one random index from 1
 * to 100 and pass it down. The pick methods compare that index with the scene's configured value
 * to decide whether AdMob or FB is tried first, then fall back to the other network, then to the
 * Trad handler. They return TYPE_NONE only when nothing reports ready. selectAd tries rewarded and
 * interstitial in an order set by the default ad type and the daily limit.
 */
package ads.strategy;

import android.app.Activity;

import com.blankj.utilcode.util.LogUtils;
import ads.network.AdmobInterstitial;
import ads.network.FacebookInterstitial;
import ads.network.TradInterstitialHandler;
import ads.network.AdmobRewarded;
import ads.network.FacebookRewarded;
import ads.network.TradRewardHandler;
import analytics.report.ReportEvents;
import analytics.report.ReportManager;

import java.util.Random;

import static ads.strategy.AdConfigManager.TYPE_ADMOB_INT;
import static ads.strategy.AdConfigManager.TYPE_ADMOB_REWARD;
import static ads.strategy.AdConfigManager.TYPE_FB_INT;
import static ads.strategy.AdConfigManager.TYPE_FB_REWARD;
import static ads.strategy.AdConfigManager.TYPE_NONE;
import static ads.strategy.AdConfigManager.TYPE_NOT_READY;
import static ads.strategy.AdConfigManager.TYPE_TRAD_INT;
import static ads.strategy.AdConfigManager.TYPE_TRAD_REWARD;

public class AdSelector {


    /**
     * Tag shared by every log line here, so the whole selection path can be filtered together.
     */
    private static final String logTag = "MultiAdTest";

    // randomIndex is 1..100; above the scene value AdMob is tried first, otherwise FB.
    // A scene value of -1 turns AdMob off, -2 returns TYPE_NOT_READY.
    private static int pickInterstitial(String sceneKey, final int randomIndex, Activity activity) {
        // Example with a value of 30: indices 31 to 100 go AdMob-first and 1 to 30 go FB-first, so
        // AdMob leads in 70 of 100 calls. A value of 0 makes AdMob always lead, and 100 makes FB
        // always lead.
        int currentPercent = AdConfigManager.getMultiTypeSceneValue(sceneKey);
        if (currentPercent == -2) {
            return TYPE_NOT_READY;
        }
        if (currentPercent == -1) {
            LogUtils.a(logTag, "-1 关闭了admob");
        }
        // The != -1 check is needed because every index exceeds -1; without it a disabled AdMob
        // would still be tried first.
        if (randomIndex > currentPercent && currentPercent != -1) {
            LogUtils.a(logTag, "插屏 切量给ADMOB");
            if (AdmobInterstitial.getInstance().ensureReady(activity)) {
                return TYPE_ADMOB_INT;
            } else if (FacebookInterstitial.getInstance().ensureReady(activity)) {
                return TYPE_FB_INT;
            }
        } else {
            LogUtils.a(logTag, "插屏 切量给FB");
            if (FacebookInterstitial.getInstance().ensureReady(activity)) {
                return TYPE_FB_INT;
            } else if (currentPercent != -1 && AdmobInterstitial.getInstance().ensureReady(activity)) {
                return TYPE_ADMOB_INT;
            }
        }
        // Reached only when no network above returned ready; Trad is the last chance before
        // TYPE_NONE.
        if (TradInterstitialHandler.getInstance().ensureReady(activity)) {
            return TYPE_TRAD_INT;
        } else {
            return TYPE_NONE;
        }


    }


    /**
     * Returns the first code other than TYPE_NONE from the two pick methods; TYPE_NOT_READY counts
     * as a result and stops the search at once.
     */
    public static int selectAd(String sceneKey, Activity activity) {
        ReportManager.reportWithStartupFlag(ReportEvents.eventAdTrigger.withExtraParam(sceneKey));
        // One index is shared by both pick calls, so within a single call interstitial and
        // rewarded lean toward the same network.
        int randomIndex = new Random().nextInt(100) + 1;
        int result;
        // With the default type, interstitial is tried first; otherwise rewarded is tried first.
        // Reaching the daily limit swaps the order in both cases.
        if (AdConfigManager.isAdTypeDefault()) {
            LogUtils.a(logTag, "当前 插屏优先");
            if (AdConfigManager.isTodayLimitReached()) {
                LogUtils.a(logTag, "插屏超过次数");
                result = pickRewarded(sceneKey, randomIndex, activity);
                if (result != TYPE_NONE) {
                    return result;
                }
                result = pickInterstitial(sceneKey, randomIndex, activity);
                if (result != TYPE_NONE) {
                    return result;
                }
            } else {
                result = pickInterstitial(sceneKey, randomIndex, activity);
                if (result != TYPE_NONE) {
                    return result;
                }
                result = pickRewarded(sceneKey, randomIndex, activity);
                if (result != TYPE_NONE) {
                    return result;
                }
            }
        } else {
            LogUtils.a(logTag, "当前 激励优先");
            if (AdConfigManager.isTodayLimitReached()) {
                LogUtils.a(logTag, "激励超过次数");
                result = pickInterstitial(sceneKey, randomIndex, activity);
                if (result != TYPE_NONE) {
                    return result;
                }
                result = pickRewarded(sceneKey, randomIndex, activity);
                if (result != TYPE_NONE) {
                    return result;
                }
            } else {
                result = pickRewarded(sceneKey, randomIndex, activity);
                if (result != TYPE_NONE) {
                    return result;
                }
                result = pickInterstitial(sceneKey, randomIndex, activity);
                if (result != TYPE_NONE) {
                    return result;
                }
            }

        }

        // Only reached when both picks returned TYPE_NONE, so this returns TYPE_NONE.
        return result;
    }

    /**
     * Same network order as pickInterstitial, but driven by the interstitial-only scene value and
     * with no rewarded fallback. A value of -2 still returns TYPE_NOT_READY, and -1 still keeps
     * AdMob out.
     */
    private static int pickReturnInterstitial(String sceneKey, final int randomIndex, Activity activity) {

        int currentPercent = AdConfigManager.getIntOnlySceneValue(sceneKey);
        if (currentPercent == -2) {
            return TYPE_NOT_READY;
        }
        if (randomIndex > currentPercent && currentPercent != -1) {
            LogUtils.a(logTag, "返回插屏 切量给ADMOB");
            if (AdmobInterstitial.getInstance().ensureReady(activity)) {
                return TYPE_ADMOB_INT;
            } else if (FacebookInterstitial.getInstance().ensureReady(activity)) {
                return TYPE_FB_INT;
            }
        } else {
            LogUtils.a(logTag, "返回插屏 切量给FB");
            if (FacebookInterstitial.getInstance().ensureReady(activity)) {
                return TYPE_FB_INT;
            } else if (currentPercent != -1 && AdmobInterstitial.getInstance().ensureReady(activity)) {
                return TYPE_ADMOB_INT;
            }
        }
        if (TradInterstitialHandler.getInstance().ensureReady(activity)) {
            return TYPE_TRAD_INT;
        } else {
            return TYPE_NONE;
        }
    }

    /**
     * Return-path entry: logs the trigger, draws a 1..100 index and consults only interstitial
     * sources.
     */
    public static int selectReturnAd(String sceneKey, Activity activity) {
        ReportManager.reportWithStartupFlag(ReportEvents.eventAdTrigger.withExtraParam(sceneKey));
        int randomIndex = new Random().nextInt(100) + 1;
        return pickReturnInterstitial(sceneKey, randomIndex, activity);

    }

    /**
     * Mirror of pickInterstitial for rewarded units, reading the same multi-type scene value.
     */
    private static int pickRewarded(String sceneKey, final int randomIndex, Activity activity) {
        int currentPercent = AdConfigManager.getMultiTypeSceneValue(sceneKey);
        if (currentPercent == -2) {
            return TYPE_NOT_READY;
        }
        if (currentPercent == -1) {
            LogUtils.a(logTag, "-1 关闭了admob");
        }
        if (randomIndex > currentPercent && currentPercent != -1) {
            LogUtils.a(logTag, "激励 切量给ADMOB");
            if (AdmobRewarded.getInstance().ensureReady(activity)) {
                return TYPE_ADMOB_REWARD;
            } else if (FacebookRewarded.getInstance().ensureReady(activity)) {
                return TYPE_FB_REWARD;
            }

        } else {
            LogUtils.a(logTag, "激励 切量给FB");
            if (FacebookRewarded.getInstance().ensureReady(activity)) {
                return TYPE_FB_REWARD;
            } else if (currentPercent != -1 && AdmobRewarded.getInstance().ensureReady(activity)) {
                return TYPE_ADMOB_REWARD;
            }

        }

        // Trad rewarded is the final fallback before TYPE_NONE.
        if (TradRewardHandler.getInstance().ensureReady(activity)) {
            return TYPE_TRAD_REWARD;
        } else {
            return TYPE_NONE;
        }
    }

}

/*
 * Sends ad requests, by type constant, to the six network handler singletons held in a static map,
 * and updates the daily show counter. preloadAll starts loading on every handler. showAd rejects
 * the not-ready and none types, asks the chosen handler to show, and on a true result increments
 * the counter. Whether interstitial or reward types are counted depends on the configured adType.
 */
package ads.strategy;

import android.app.Activity;

import e.p.a.a.base.AdHandler;
import e.p.a.a.base.AdShowListener;
import ads.network.AdmobInterstitial;
import ads.network.AdmobRewarded;
import ads.network.FacebookInterstitial;
import ads.network.FacebookRewarded;
import ads.network.TradInterstitialHandler;
import ads.network.TradRewardHandler;
import com.blankj.utilcode.util.LogUtils;

import java.util.HashMap;
import java.util.function.Consumer;

public class AdDispatcher {
    private static final String TAG = "MultiAdTest";
    /**
     * Keys are the AdConfigManager type constants 1 to 6, filled once when the class is first
     * initialized.
     */
    private static HashMap<Integer, AdHandler> handlers = new HashMap<>();


    static {
        handlers.put(AdConfigManager.TYPE_FB_INT, FacebookInterstitial.getInstance());
        handlers.put(AdConfigManager.TYPE_ADMOB_INT, AdmobInterstitial.getInstance());
        handlers.put(AdConfigManager.TYPE_TRAD_INT, TradInterstitialHandler.getInstance());
        handlers.put(AdConfigManager.TYPE_FB_REWARD, FacebookRewarded.getInstance());
        handlers.put(AdConfigManager.TYPE_ADMOB_REWARD, AdmobRewarded.getInstance());
        handlers.put(AdConfigManager.TYPE_TRAD_REWARD, TradRewardHandler.getInstance());
    }

    /**
     * 获取广告类型名称，根据传入的 adType 返回对应的广告类型名称。
     *
     * @param adType 广告类型
     * @return 广告类型名称，根据传入的 adType 返回对应的广告类型名称。
     */
    private static String getTypeName(int adType) {
        // Used only for the log line; 0, 7 and unknown types all print NOT_READY.
        if (adType == AdConfigManager.TYPE_ADMOB_INT) {
            return "admob_int";
        }
        if (adType == AdConfigManager.TYPE_FB_INT) {
            return "fb_int";
        }
        if (adType == AdConfigManager.TYPE_TRAD_INT) {
            return "trad_int";
        }
        if (adType == AdConfigManager.TYPE_ADMOB_REWARD) {
            return "admob_reward";
        }
        if (adType == AdConfigManager.TYPE_FB_REWARD) {
            return "fb_reward";
        }
        if (adType == AdConfigManager.TYPE_TRAD_REWARD) {
            return "trad_reward";
        }
        return "NOT_READY";
    }


    public static void preloadAll(Activity activity) {
        // 预加载所有广告
        handlers.values().iterator().forEachRemaining(new Consumer<AdHandler>() {
            @Override
            public void accept(AdHandler adHandler) {
                adHandler.preload(activity);
            }
        });

    }

    /**
     * 显示广告，根据传入的参数选择合适的广告处理器进行展示。
     *
     * @param activity 当前活动
     * @param key      广告场景key
     * @param adType   广告类型
     */
    public static void showAd(int adType, Activity activity, String key, AdShowListener adShowListener) {
        LogUtils.a("MultiAdTest", "key=" + key + ",adType =" + getTypeName(adType));
        if (adType == AdConfigManager.TYPE_NOT_READY) {
            // 未准备好，直接返回
            if (adShowListener != null) {
                // 回报给上层，广告显示失败
                adShowListener.onAdFailed();
            }
            return;
        }
        if (adType == AdConfigManager.TYPE_NONE){
            // 未配置广告，直接返回
            if (adShowListener != null) {
                // 回报给上层，广告显示失败
                adShowListener.onAdFailed();
            }
            return;
        }
        // 获取对应的广告处理器
        AdHandler handler = handlers.get(adType);
        boolean isShowSuccess = handler.show(key, activity, adShowListener);
        // Example: with the default config, a successful TRAD_INT (3) show is counted because 3 <=
        // 3, while TRAD_REWARD (6) is not; a non-default adType reverses this. For the Trad
        // handlers, true means the SDK show call was made, not that an impression followed.
        if (AdConfigManager.isAdTypeDefault()) {
            // 默认 adType：只统计插屏类型
            if (isShowSuccess && adType <= AdConfigManager.TYPE_TRAD_INT) {
                // 记录广告展示次数
                AdConfigManager.recordTodayAdCount();
            }
        } else {
            // 其他 adType：只统计激励类型
            if (isShowSuccess && adType > AdConfigManager.TYPE_TRAD_INT) {
                // 记录广告展示次数
                AdConfigManager.recordTodayAdCount();
            }
        }

    }
}

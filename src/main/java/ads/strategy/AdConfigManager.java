/*
 * Holds ad state for the whole process in static fields: the parsed remote ad config and forbid
 * config, the current activity as a weak reference, and a per-day count of shown ads stored with
 * SPUtils. fetchRemoteConfig fills config and forbidConfig from Firebase Remote Config and falls
 * back to the last cached JSON. Until config is set, the config getters return their built-in
 * fallbacks. The ad handlers store and read the activity here, and AdDispatcher uses the type
 * constants as handler keys and the daily counter to limit shows.
 */
package ads.strategy;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.plus.ads.mutiadlib.bean.ForbidConfig;
import com.plus.ads.mutiadlib.bean.MultiAdConfig;
import com.prirara.ai.artific.module.ad.bean.SceneBean;

import e.p.a.a.base.ConfigCallback;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.util.List;

public class AdConfigManager {
    /**
     * Preference key for the last non-empty ad config JSON, read when Remote Config has none.
     */
    private static final String CACHE_CONFIG_KEY = "KEY_CACHE_CONFIG";
    /**
     * Remote Config parameter that carries the ad config JSON.
     */
    private static final String REMOTE_CONFIG_KEY = "remoteConfig";

    /**
     * Remote Config parameter for the forbid config JSON; FORBID_CACHE_KEY keeps its last
     * non-empty value.
     */
    private static final String FORBID_CONFIG_KEY = "keyForbidConfig";
    private static final String FORBID_CACHE_KEY = "keyForbidCache";

    private static final String TAG = "MultiAdTest";
    /**
     * Null until a config is parsed; each getter below checks for null before reading it.
     */
    public static MultiAdConfig config;
    public static ForbidConfig forbidConfig;
    /**
     * Weak, so a destroyed activity can still be collected; every reader must handle null.
     */
    private static WeakReference<Activity> currentActivity;

    /**
     * 设置当前活动的Activity，以WeakReference持有以避免内存泄漏
     */
    public static void setCurrentActivity(Activity activity) {
        // A null activity gives an empty reference, which getCurrentActivity reports as null.
        currentActivity = new WeakReference<>(activity);
    }

    /**
     * 获取当前活动的Activity，未设置或已被回收时返回null
     */
    public static Activity getCurrentActivity() {
        if (currentActivity == null) {
            return null;
        }
        Activity activity = currentActivity.get();
        if (activity == null) {
            return null;
        }
        return activity;
    }

    // Handler 延迟发送
    public static final long RETRY_DELAY_MS = 10000; // 10秒间隔
    public static final long FETCH_TIMEOUT_MS = 30000; // 30秒
    /**
     * Number of automatic retries a handler schedules after consecutive load failures.
     */
    public static final int MAX_RETRIES = 1; // 最大重试次数
    /**
     * Preference keys for the day, in yyyy-MM-dd form, that the counter belongs to, and for the
     * counter itself.
     */
    private static String DATE_KEY = "KEY_AD_DATE";
    private static String COUNT_KEY = "KEY_AD_COUNT";

    public static int TYPE_NONE = 0;

    /**
     * Interstitial types are 1 to 3 and reward types 4 to 6; AdDispatcher depends on this order
     * when it counts shows.
     */
    public static int TYPE_ADMOB_INT = 1;
    public static int TYPE_FB_INT = 2;
    public static int TYPE_TRAD_INT = 3;
    public static int TYPE_ADMOB_REWARD = 4;
    public static int TYPE_FB_REWARD = 5;
    public static int TYPE_TRAD_REWARD = 6;

    /**
     * Has no handler; AdDispatcher.showAd fails immediately when given it.
     */
    public static int TYPE_NOT_READY = 7;


    /**
     * 递增今日广告展示次数
     */
    public static void recordTodayAdCount() {
        // Example: if the stored date is today and the count is 3, the count becomes 4. If the
        // stored date is another day or missing, the date is set to today and the count to 1.
        String today = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
        String date = SPUtils.getInstance().getString(DATE_KEY, "");
        if (!TextUtils.isEmpty(date) && today.equalsIgnoreCase(date)) {
            int addCount = SPUtils.getInstance().getInt(COUNT_KEY, 0) + 1;
            SPUtils.getInstance().put(COUNT_KEY, addCount);
            LogUtils.a(TAG, "addTodayCount = " + addCount);
        } else {
            SPUtils.getInstance().put(DATE_KEY, today);
            SPUtils.getInstance().put(COUNT_KEY, 1);
        }
    }

    /**
     * 获取折扣弹窗的挽留时长，未配置时为10
     */
    public static int getRetentionDuration() {
        if (config == null) {
            return 10;
        }
        if (config.discountDialog == null) {
            return 10;
        }
        return config.discountDialog.retentionDuration;
    }

    /**
     * Daily show limit, taken from config.count, or 5 without a config; a configured 0 makes
     * isTodayLimitReached true at once.
     */
    private static int getCountLimit() {
        if (config == null) {
            return 5;
        }
        return config.count;
    }

    /**
     * 获取仅插屏场景的配置值
     *
     * @param scenarioKey 场景key
     * @return 未配置时为-2，场景未匹配时为70
     */
    public static int getIntOnlySceneValue(String scenarioKey) {
        if (config == null || TextUtils.isEmpty(scenarioKey)) {
            return -2;
        }
        if (config.intOnlyScenes == null || config.intOnlyScenes.isEmpty()) {
            return -2;
        }
        // Keys are compared ignoring case, and the first matching entry wins.
        for (SceneBean intOnlyScene : config.intOnlyScenes) {
            if (intOnlyScene.key.equalsIgnoreCase(scenarioKey)) {
                return intOnlyScene.value;
            }
        }
        return 70;
    }

    /**
     * Works like getIntOnlySceneValue but over multiTypeScenes: -2 without a config, a key or
     * scenes, the first case-insensitive match's value, otherwise 50.
     */
    public static int getMultiTypeSceneValue(String scenarioKey) {
        if (config == null || TextUtils.isEmpty(scenarioKey)) {
            return -2;
        }
        if (config.multiTypeScenes == null || config.multiTypeScenes.isEmpty()) {
            return -2;
        }
        for (SceneBean multiTypeScene : config.multiTypeScenes) {
            if (multiTypeScene.key.equalsIgnoreCase(scenarioKey)) {
                return multiTypeScene.value;
            }
        }
        return 50;
    }

    /**
     * 获取弹窗场景
     *
     * @param scenarioKey 场景key
     * @return 未配置时为1，场景未匹配时为0
     */
    public static int getDialogSceneValue(String scenarioKey) {
        if (config == null || TextUtils.isEmpty(scenarioKey)) {
            return 1;
        }
        List<SceneBean> dialogScenes = config.dialogScenes;
        if (dialogScenes == null || dialogScenes.isEmpty()) {
            return 1;
        }

        // Matching ignores case and stops at the first hit.
        for (SceneBean dialogScene : config.dialogScenes) {
            if (dialogScene.key.equalsIgnoreCase(scenarioKey)) {
                return dialogScene.value;
            }
        }
        return 0;
    }

    /**
     * Only "splash" and "Splash_permanent", ignoring case, map to config fields; any other key, or
     * no config, gives 0.
     */
    public static int getSplashConfigValue(String splashKey) {
        if (config == null) {
            return 0;
        }
        if (splashKey.equalsIgnoreCase("splash")) {
            return config.splash;
        } else if (splashKey.equalsIgnoreCase("Splash_permanent")) {
            return config.splash_permanent;
        } else {
            return 0;
        }
    }

    /**
     * 获取今日广告展示次数
     *
     * @return 今日广告展示次数
     */
    public static int getTodayAdCount() {
        String today = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
        String date = SPUtils.getInstance().getString(DATE_KEY, "");
        // Reading also rolls the day over: on a new or first day, the stored date is replaced and
        // the count reset to 0 before returning.
        if (!TextUtils.isEmpty(date) && today.equalsIgnoreCase(date)) {
            return SPUtils.getInstance().getInt(COUNT_KEY, 0);
        } else {
            SPUtils.getInstance().put(DATE_KEY, today);
            SPUtils.getInstance().put(COUNT_KEY, 0);
            return 0;
        }
    }

    /**
     * 折扣弹窗的 vipRetentionDialog 配置，未配置时为0
     */
    public static int getVipRetentionDialog() {
        if (config == null) {
            return 0;
        }
        if (config.discountDialog == null) {
            return 0;
        }
        return config.discountDialog.vipRetentionDialog;
    }

    /**
     * 折扣弹窗的 weekRetentionDialog 配置，未配置时为0
     */
    public static int getWeekRetentionDialog() {
        if (config == null) {
            return 0;
        }
        if (config.discountDialog == null) {
            return 0;
        }
        return config.discountDialog.weekRetentionDialog;
    }

    /**
     * 配置的 adType 是否为默认值0
     */
    public static boolean isAdTypeDefault() {
        if (config == null) {
            return true;
        }
        // A missing config counts as the default, so AdDispatcher then counts interstitial shows.
        return config.adType == 0;
    }

    /**
     * 当日广告展示次数是否达到上限
     *
     * @return 是否达到上限
     */
    public static boolean isTodayLimitReached() {
        // Example: with no config the limit is 5, so a count of 5 gives 5 >= 5, which is true;
        // getTodayAdCount may first reset an old day's count to 0.
        int todayCount = getTodayAdCount();
        int limit = getCountLimit();
        LogUtils.a(TAG, "TodayCount = " + todayCount + ",limit = " + limit);
        return todayCount >= limit; // 达到上限
    }

    /**
     * 获取远程配置信息。
     * <p>
     * 没有可用的应用实例时直接返回。
     * 远程配置为空时读取本地缓存，不为空时写入本地缓存。
     * 将配置解析为MultiAdConfig并回调，禁用配置解析为ForbidConfig。
     */
    public static void fetchRemoteConfig(Activity activity, ConfigCallback callback) {
        // Without an initialized Firebase app this returns at once and the callback is never
        // called.
        if (FirebaseApp.getApps(activity).isEmpty()) {
            return;
        }
        FirebaseRemoteConfig fbRemote = FirebaseRemoteConfig.getInstance();
        // Values are fetched from the network at most once every 700 seconds, and each fetch may
        // take up to 5 seconds.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(700L)
                .setFetchTimeoutInSeconds(5L)
                .build();
        fbRemote.setConfigSettingsAsync(configSettings);
        // The listener runs whether the fetch succeeded or failed; after a failure, getString
        // gives the previously activated value or an empty string, and an empty string sends it to
        // the cache.
        fbRemote.fetchAndActivate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(@NonNull Task<Boolean> task) {
                String config = fbRemote.getString(REMOTE_CONFIG_KEY);
                if (TextUtils.isEmpty(config)) {
                    // 从上次缓存的记录读取
                    config = SPUtils.getInstance().getString(CACHE_CONFIG_KEY);
                } else {
                    // 缓存本次获取的配置
                    SPUtils.getInstance().put(CACHE_CONFIG_KEY, config);
                }
                LogUtils.a(TAG, "config = " + config);
                // If both the remote value and the cache are empty, config keeps its previous
                // value and the callback is skipped.
                if (!TextUtils.isEmpty(config)) {
                    Gson converter = new Gson();
                    // 解析配置信息
                    AdConfigManager.config = converter.fromJson(config, MultiAdConfig.class);
                    if (callback != null) {
                        // 回调给上层，配置信息已加载
                        callback.onConfigLoaded(AdConfigManager.config);
                    }
                }

                // Handled after the callback, so code inside onConfigLoaded still sees the
                // previous forbidConfig.
                String forbidConfig = fbRemote.getString(FORBID_CONFIG_KEY);
                if (TextUtils.isEmpty(forbidConfig)) {
                    // 从上次缓存的记录读取
                    forbidConfig = SPUtils.getInstance().getString(FORBID_CACHE_KEY);
                } else {
                    // 缓存本次获取的配置
                    SPUtils.getInstance().put(FORBID_CACHE_KEY, forbidConfig);
                }
                LogUtils.a(TAG, "forbid = " + forbidConfig);
                if (!TextUtils.isEmpty(forbidConfig)) {
                    Gson converter = new Gson();
                    // 解析配置信息
                    AdConfigManager.forbidConfig = converter.fromJson(forbidConfig, ForbidConfig.class);
                }

            }
        });

    }

}

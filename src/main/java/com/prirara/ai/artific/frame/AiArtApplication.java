/*
 * Initializes app-wide libraries and services once per process and tracks whether any activity is
 * in the foreground. onCreate hands off to initModules, which sets up the blankj utilities, the ad
 * id and ad SDKs, registers activity lifecycle callbacks, connects billing, runs initServices
 * (user info sync, image cache clearing, forbidden-word dictionary) and then reports a startup
 * event. The callbacks keep a count of started minus stopped activities and set the static
 * background flag when it drops to zero; the next activity start clears it. They also forward
 * resume and pause to Adjust and log lifecycle steps.
 */
package com.prirara.ai.artific.frame;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.AdsInitializer;
import analytics.report.ReportEvents;
import analytics.report.ReportManager;
import app.dictionary.data.ForbiddenWordChecker;
import app.imagecache.ImageCacheManager;
import app.media.UserInfoSync;
import app.pay.googlepay.GooglePayManager;
import app.util.CameraHelper;
import com.adjust.sdk.Adjust;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

public class AiArtApplication extends Application {

    private static final String TAG = "AiArtApplication";
    /**
     * Activities started but not yet stopped; e.g. A starts (1), B starts (2), A stops (1), B
     * stops (0), and only that last stop marks the app as backgrounded.
     */
    private int activityCount = 0;
    /**
     * Static, so it is shared across the process and readable without the Application instance;
     * false until the activity count first falls to zero.
     */
    private static boolean appInBackground = false;

    public static boolean isAppInBackground() {
        return appInBackground;
    }

    /**
     * Stores the flag and returns the same value it was given.
     */
    public static boolean setAppInBackground(boolean appInBackground) {
        AiArtApplication.appInBackground = appInBackground;
        return appInBackground;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // 应用类启动时初始化模块
        initModules();
    }

    /**
     * 模块化初始化入口
     */
    public void initModules() {
        Utils.init(this);

        // 更新Google广告ID
        GooglePayManager.updateGadId();

        // 初始化广告SDK
        AdsInitializer.initSdks(false);

        // 注册ActivityLifecycleCallbacks 前后台的监听
        registerLifecycleCallbacks();

        // 连接支付服务
        GooglePayManager.connectBilling();

        // 初始化其他服务
        initServices();

        // 发送启动事件
        ReportManager.reportWithStartupFlag(ReportEvents.eventProcess);
    }

    /**
     * 初始化各种功能服务
     */
    public void initServices() {
        // 设置用户信息同步
        UserInfoSync.registerUserInfo();

        // 清理图片缓存
        ImageCacheManager.clearAllCache(this);

        // 加载敏感词字典
        ForbiddenWordChecker.loadDictionary(this);
    }


    /**
     * 注册Activity生命周期回调
     */
    public void registerLifecycleCallbacks() {

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                // 切换到前台逻辑
                activityCount++;
                // The count is raised before the early return below, so skipping the log never
                // unbalances it against the decrement in onActivityStopped.
                if (isAppInBackground()) {
                    AiArtApplication.setAppInBackground(false);
                    // On the first start after backgrounding, a pending photo-capture marker is
                    // reset and this start is not logged.
                    if (CameraHelper.isTakingPhoto()) {
                        CameraHelper.setTakingPhoto(false);
                        return;
                    }
                }
                LogUtils.dTag(TAG, "onActivityStarted: " + activity.getClass().getSimpleName());
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // Adjust counts sessions from the resumed activities, and takes events only in one.
                Adjust.onResume();
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                Adjust.onPause();
                LogUtils.dTag(TAG, "onActivityPaused: " + activity.getClass().getSimpleName());
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                activityCount--;
                if (activityCount == 0) {
                    // 应用切换到后台
                    AiArtApplication.setAppInBackground(true);
                }
                LogUtils.dTag(TAG, "onActivityStopped: " + activity.getClass().getSimpleName());
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                LogUtils.dTag(TAG, "onActivityDestroyed: " + activity.getClass().getSimpleName());
            }
        });

    }

}

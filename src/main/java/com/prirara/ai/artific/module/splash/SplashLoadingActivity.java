/*
 * Runs the startup gate: it reports a loading event, asks for the remote ad config, and then
 * either blocks or waits for startup state. When CountryChecker.isInChina is true, it shows a
 * dialog that can't be dismissed and whose button ends the process. Otherwise it requests consent
 * and starts a 5-second timer that ticks every 100 ms. The timer preloads ads once a user exists
 * and leaves early when the user, billing and AdjustTracker attribution are all ready. If they are
 * not all ready, it leaves when the 5 seconds run out. The next screen is VipActivity for users
 * who aren't VIP and HomeActivity for VIP users.
 */
package com.prirara.ai.artific.module.splash;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.prirara.ai.artific.R;
import app.ui.adapter.BindingDialog;
import app.ui.binding.DialogCnTipBinding;
import app.ui.binding.FlGuildMainBinding;
import com.prirara.ai.artific.frame.base.BaseActivity;
import app.pay.googlepay.GooglePayManager;
import app.generate.state.CountryChecker;
import app.report.live.UserInfoLiveData;
import app.countdown.RetentionDialogs;
import com.prirara.ai.artific.module.main.HomeActivity;
import com.prirara.ai.artific.module.vip.VipActivity;
import e.p.a.a.base.ConfigCallback;
import com.plus.ads.mutiadlib.bean.MultiAdConfig;
import ads.strategy.AdConfigManager;
import ads.strategy.AdDispatcher;
import analytics.report.ConsentManager;
import analytics.report.ReportEvents;
import analytics.report.ReportManager;
import tracking.AdjustTracker;

import com.blankj.utilcode.util.LogUtils;

public class SplashLoadingActivity extends BaseActivity<FlGuildMainBinding> {
    public static final String TAG = "SplashLoadingActivity";

    private CountDownTimer countDownTimer;
    /**
     * Static, so once ads have been preloaded it stays false for the rest of the process, and a
     * later splash instance won't preload again.
     */
    public static boolean preloadPending = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_start_guild;
    }

    @Override
    public void initView() {
        ReportManager.reportWithStartupFlag(ReportEvents.eventLoading);
        AdConfigManager.fetchRemoteConfig(this, new ConfigCallback() {
            @Override
            public void onConfigLoaded(MultiAdConfig config) {
                // Only a nonzero dialog version code reaches checkDialogVersion; a missing config,
                // a missing discountDialog or a version code of 0 is ignored.
                if (config == null || config.discountDialog == null|| config.discountDialog.dialogVersionCode == 0) return;
                RetentionDialogs.checkDialogVersion(config.discountDialog.dialogVersionCode);
            }
        });

        binding.setActivity(this);

        if (CountryChecker.isInChina(this)) {
            BindingDialog waitDialog = new BindingDialog<DialogCnTipBinding>(this) {
                @Override
                public void initView() {
                    binding.tvDetermine.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                            // finish() alone would only close this screen; System.exit(0) ends the
                            // whole process.
                            System.exit(0);
                        }
                    });
                }

                @Override
                public DialogCnTipBinding createBinding() {
                    return DialogCnTipBinding.inflate(getLayoutInflater());
                }

                @Override
                public void onBackPressed() {
                    // 阻止返回操作，不执行任何逻辑
                }
            };
            waitDialog.setCancelable(false);
            waitDialog.show();
            // Returning here skips consent and the timer, so from this branch the app never
            // navigates onward.
            return;
        }
        ConsentManager.requestConsent(this, false);

        // 5000 ms in 100 ms steps gives about 50 ticks, and each tick re-checks readiness.
        countDownTimer = new CountDownTimer(5 * 1000, 100) {
            @Override
            public void onFinish() {
                navigateToNextScreen();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // The user check comes first because preloadAds reads the VIP flag from the same
                // user data.
                if (UserInfoLiveData.getInstance().hasUser() && preloadPending) {
                    preloadAds();
                    preloadPending = false;
                }

                // The early exit needs all three conditions on the same tick; if any one stays
                // false, navigation waits for the 5-second onFinish.
                if (UserInfoLiveData.getInstance().hasUser() && GooglePayManager.isBillingReady() && AdjustTracker.isAttributed) {
                    // Cancelling before calling onFinish stops the timer from firing its own
                    // onFinish later, so navigation happens once.
                    cancel();
                    onFinish();
                }
            }
        };
        countDownTimer.start();
    }

    public boolean isWakeApp() {
        // Returns false when the intent has no "wakeApp" extra.
        return getIntent().getBooleanExtra("wakeApp", false);
    }

    private void navigateToNextScreen() {
        // The "load" source tag goes to VipActivity as vip_page_from, where it is appended to that
        // page's report events.
        if (!UserInfoLiveData.getInstance().isVip()) {
            Bundle bundle = new Bundle();
            bundle.putString("vip_page_from", "load");
            navigateWithBundleAndFinish(VipActivity.class, bundle, true);
        } else {
            navigateAndFinish(HomeActivity.class, true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check is needed because the isInChina branch returns before any timer is
        // created; cancelling stops ticks from navigating after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public void preloadAds() {
        // VIP users get no ad preload.
        boolean isVip = UserInfoLiveData.getInstance().isVip();
        if (isVip) {
            return;
        }

        LogUtils.a(TAG, "init 预加载插屏和激励视频");
        AdDispatcher.preloadAll(this);
    }
}

/*
 * Main home screen. On start, it marks the main screen as present for reporting, asks for the
 * notification permission and shows the consent form. It also observes the user info so the push
 * topic subscription follows the VIP state. The last subscribed topic is stored through
 * FcmTopicManager, so a subscription switch happens only when the state changes. Back presses use
 * a two-second double-press window. A storage-permission result or a REFRESH_HOME bus event hands
 * refresh work to AppEventHandler.
 */
package com.prirara.ai.artific.module.main;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.prirara.ai.artific.R;
import com.prirara.ai.artific.frame.base.BaseActivity;
import com.prirara.ai.artific.respository.server.bean.output.UserInfo;

import org.greenrobot.eventbus.EventBus;

import app.integration.common.handler.AppEventHandler;
import app.ui.binding.ActivityHomeBinding;
import app.config.EventType;
import app.ui.event.BusEvent;
import app.fcm.FcmTopicManager;
import app.countdown.RetentionDialogs;
import app.report.live.UserInfoLiveData;
import app.util.CommonHelper;
import analytics.report.ConsentManager;
import analytics.report.ReportManager;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

public class HomeActivity extends BaseActivity<ActivityHomeBinding> {
    /**
     * Time of the last back press that showed the exit hint; 0 until the first press.
     */
    private long lastBackPressTime;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Hides the soft keyboard on every touch-down anywhere in the window. The event is still
        // passed on through super, so views receive it normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            KeyboardUtils.hideSoftInput(this);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void initView() {
        // Paired with setMainExist(false) in onDestroy, so the flag is true only while this
        // activity is alive.
        ReportManager.setMainExist(true);
        // The permission result is ignored, so the screen behaves the same whether or not
        // notifications are granted.
        CommonHelper.requestPermission(this, Manifest.permission.POST_NOTIFICATIONS, new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
            }
        });
        // Keep the push topic subscription in step with the VIP state
        UserInfoLiveData.getInstance().observe(this, new Observer<UserInfo>() {
            @Override
            public void onChanged(UserInfo userInfo) {
                // A null user, or one who is not VIP, falls through to the non_vip branch below.
                if (userInfo != null) {
                    if (userInfo.isVip) {
                        if (userInfo.isVip) {
                            String lastTopic = FcmTopicManager.getLastTopic();
                            // If "vip" is already the saved topic, nothing is done, so repeated
                            // user-info updates don't resubscribe.
                            if (!TextUtils.isEmpty(lastTopic) && lastTopic.equalsIgnoreCase("vip")) {
                            } else {
                                FcmTopicManager.subscribeTopic("vip");
                                FcmTopicManager.saveLastTopic("vip");
                                // Subscribes to the new topic and saves it before leaving the old
                                // one, so the switch always stays subscribed to at least one
                                // topic.
                                FcmTopicManager.unsubscribeTopic("non_vip");
                            }
                        }
                        return;
                    }
                }
                String topic = FcmTopicManager.getLastTopic();
                if (!TextUtils.isEmpty(topic) && topic.equalsIgnoreCase("non_vip")) {
                } else {
                    FcmTopicManager.subscribeTopic("non_vip");
                    FcmTopicManager.saveLastTopic("non_vip");
                    FcmTopicManager.unsubscribeTopic("vip");
                }
            }
        });
        // A null second argument is passed to showConsentForm, so no result is handled here.
        ConsentManager.showConsentForm(this, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the manage-storage settings screen posts REFRESH_HOME, which
        // onReceiveBusEvent routes to AppEventHandler.
        if (requestCode == CommonHelper.REQUEST_CODE_MANAGE_STORAGE) {
            EventBus.getDefault().post(new BusEvent(EventType.REFRESH_HOME, true));
        }
    }

    @Override
    public void onBackPressed() {
        // A press more than 2000 ms after the last recorded one shows the hint and retention
        // dialog and records the time. A press within that window exits. For example, presses at
        // 10000 and 11500 ms give 1500, so the app finishes; a press at 12500 ms gives 2500, so
        // the hint shows again.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            ToastUtils.showShort(R.string.back_tip);
            lastBackPressTime = System.currentTimeMillis();
            RetentionDialogs.showRetentionDialog(this, "App_exit");
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ReportManager.setMainExist(false);
    }

    @Override
    public void onReceiveBusEvent(BusEvent busEvent) {
        super.onReceiveBusEvent(busEvent);
        // Only REFRESH_HOME is handled here; other events go only to the base class handler.
        if (busEvent.eventId == EventType.REFRESH_HOME) {
            AppEventHandler.handleEvent(this);
        }
    }
}

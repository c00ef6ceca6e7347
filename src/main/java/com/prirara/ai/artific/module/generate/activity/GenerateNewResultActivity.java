/*
 * Shows a finished generated image and handles every follow-up action on it: retrying, editing the
 * prompt, changing style or mode, HD, removing the watermark, downloading, sharing, rating and
 * feedback. initView registers LiveData observers that feed the user's VIP state, the result
 * record, the style preview and the inspiration list into the data binding. A single onClick sends
 * each tap to a handler for one overlay panel, and those panels open and close through
 * showWithAnimation and hideWithAnimation. Generation settings (prompt, style, mode, sliders,
 * reference image) are read from and written to GenerateInfoManager under a home or draft slot
 * chosen by fromHome. The fields here hold only the current result, the watermark state and the
 * retry context. Non-VIP requests pass through a daily-limit panel, an ad panel or the VIP page,
 * while VIP or ad-backed requests go to GenerateProcessActivity through
 * navigateWithBundleAndFinish.
 */
package com.prirara.ai.artific.module.generate.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.donkingliang.imageselector.entry.Image;
import com.prirara.ai.artific.R;
import com.prirara.ai.artific.frame.base.BaseActivity;
import com.prirara.ai.artific.module.dictionary.EditTextActivity;
import com.prirara.ai.artific.module.generate.bean.AdShowBean;
import com.prirara.ai.artific.module.generate.bean.StyleSelectInfo;
import com.prirara.ai.artific.module.inspiration.InspirationChildDetailsActivity;
import com.prirara.ai.artific.module.other.ScaleImageActivity;
import com.prirara.ai.artific.module.vip.VipActivity;
import com.prirara.ai.artific.respository.server.bean.input.InEvaluateParam;
import com.prirara.ai.artific.respository.server.bean.input.InHdParam;
import com.prirara.ai.artific.respository.server.bean.input.InInspirationParam;
import com.prirara.ai.artific.respository.server.bean.output.DataResponse;
import com.prirara.ai.artific.respository.server.bean.output.InspirationBean;
import com.prirara.ai.artific.respository.server.bean.output.ModelRecord;
import com.prirara.ai.artific.respository.server.bean.output.ReportGenPicRecord;
import com.prirara.ai.artific.respository.server.bean.output.UserInfo;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import app.config.EventType;
import app.ui.binding.BaseMenuBinding;
import app.ui.binding.WaitDialogBinding;
import app.ui.binding.RateDialogBinding;
import app.ui.adapter.BindingDialog;
import app.ui.adapter.BindingRecyclerAdapter;
import app.ui.event.BusEvent;
import app.util.CommonHelper;
import app.dictionary.data.ForbiddenWordChecker;
import app.generate.state.GenerateInfoManager;
import app.ui.inspiration.adapter.InspirationImageAdapter;
import app.ui.inspiration.adapter.ModelRecordAdapter;
import app.ui.callback.InspirationListener;
import app.ui.callback.KeywordListener;
import app.ui.livedata.ReportGenPicLiveData;
import app.ui.livedata.StyleSelectPreviewLiveData;
import app.ui.livedata.SelectedModelListLiveData;
import app.ui.livedata.StyleSelectDraftLiveData;
import app.inspiration.model.InspirationPageState;
import app.inspiration.live.InspirationTertiaryLiveData;
import app.inspiration.live.InspirationPageLiveData;
import app.imagecache.ImageCacheManager;
import app.report.live.UserInfoLiveData;
import app.countdown.RetentionDialogs;
import app.imagegen.paths.CacheDirs;
import app.remote.manager.UserInfoManager;
import app.remote.manager.ResultCallback;
import e.p.a.a.base.AdShowListener;
import ads.strategy.AdConfigManager;
import ads.strategy.AdDispatcher;
import ads.strategy.AdSelector;
import analytics.report.ReportEvents;
import analytics.report.ReportManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The screen is its own click handler for every bound view, receives keyword picks through
 * onKeyword, and receives inspiration taps and long presses through onItemClick and
 * onItemLongClick.
 */
public class GenerateNewResultActivity extends BaseActivity<BaseMenuBinding> implements View.OnClickListener, KeywordListener, InspirationListener {

    /**
     * Adapter for the style list panel. Its data is filled once from SelectedModelListLiveData,
     * and the highlighted style is tracked by the isSelect flag on each ModelRecord rather than by
     * a separate position field.
     */
    private ModelRecordAdapter modelAdapter;

    /**
     * Adapter for the inspiration strip under the result. It is filled with six beans picked from
     * InspirationTertiaryLiveData each time that list changes.
     */
    private InspirationImageAdapter inspirationAdapter;

    /**
     * Decoded from the Glide drawable when the result image finishes loading and null before that.
     * saveResultImage draws the watermark on it or saves it as is.
     */
    private Bitmap sourceBitmap;
    // 结果图链接
    private String resultImageUrl;

    /**
     * Id of the latest ReportGenPicRecord. It is 0 until the first record arrives and is sent with
     * feedback and with every HD request.
     */
    private long reportDetailId;

    /**
     * Snapshot of prompt and model for the current slot, built by buildCurrentBean. Retry and
     * prompt editing mark it isUseReal and push it back into GenerateInfoManager before they
     * continue.
     */
    public InspirationBean currentBean;

    /**
     * Cached VIP flag, refreshed by the user observer. Copying the prompt, the HD button and
     * watermarking read this cache, while mode buttons, sliders, style picks and startGeneration
     * query UserInfoLiveData directly.
     */
    private boolean isVipUser = false;

    /**
     * Path of the last image saved by the download button, and empty until one succeeds. The share
     * panel opens only after a successful save, so share and save-to-cache read a path written by
     * that save.
     */
    private String sharePath = "";

    /**
     * Held so that onRatingSelected can restyle the star icons and dismiss the dialog after its
     * delay.
     */
    private BindingDialog<RateDialogBinding> ratingDialog;

    /**
     * Lets a second tap go through after an ad-network failure. The first tap that finds no ad
     * shows a toast and sets this flag. The next tap takes the else branch, which clears the flag
     * and proceeds anyway.
     */
    private boolean networkErrorToastShown = false;

    /**
     * Set by startGeneration and read by the ad panel to choose the scene key by_retry or by_edit.
     */
    private boolean isRetry = false;

    /**
     * Inspiration id from the launching intent, or -1 when absent. It is forwarded to
     * GenerateProcessActivity only for a retry.
     */
    private long retryInspirationId = -1;

    /**
     * Watermark state: -1 means not yet decided, 0 means the download gets a watermark, 1 means no
     * watermark. The first user update sets it from VIP status, and watching the cancel-mark ad
     * sets it to 1.
     */
    private int markFlag = -1;

    /**
     * Chooses the home or draft slot in GenerateInfoManager for every read and write on this
     * screen. It is read from the intent in initObservers and defaults to true.
     */
    private boolean fromHome = true;

    /**
     * Watermarked copy built on the IO thread in saveResultImage and recycled in onDestroy.
     */
    private Bitmap watermarkedBitmap;

    /**
     * Intent flag. When true, initView shows the retention dialog shortly after setup.
     */
    private boolean showVipDiscountDialog = false;

    /**
     * Result URL that marks the sample image. hideControlsForDefaultImage compares it
     * case-insensitively and disables editing, HD, copying and download when it matches.
     */
    private String defaultImageUrl = "https://cdn.example/inspiration/101.png";

    // ========== 初始化 ==========

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_generate_result;
    }

    @Override
    public void initView() {
        // Both extras are read before any init step. Each extra falls back to its default when the
        // launching intent omits it.
        retryInspirationId = getIntent().getLongExtra(GenerateInfoManager.EXTRA_INSPIRATION_ID_GENERATE, -1);
        showVipDiscountDialog = getIntent().getBooleanExtra(GenerateInfoManager.EXTRA_IS_SHOW_RESULT_VIP_DISCOUNT_DIALOG, false);
        // initObservers must run first because it reads fromHome and binds the click handler. The
        // calls after it read or write GenerateInfoManager under that slot.
        initObservers();
        initStyleList();
        initSeekBars();
        initInspirationList();
        initPromptInput();
        // Built last, so the snapshot holds the prompt and model of the slot that fromHome has
        // just selected.
        buildCurrentBean();
        if (showVipDiscountDialog) {
            // The dialog is posted to the UI thread with a 200 ms delay, so it opens after
            // initView returns instead of during setup.
            binding.downloadButton.postDelayed(new Runnable() {
                @Override
                public void run() {
                    RetentionDialogs.showRetentionDialog(GenerateNewResultActivity.this, "surprise_inspiration");
                }
            },200);
        }

    }

    @Override
    public void onBackPressed() {
        // The back listener is optional and is checked for null. When present it is told about the
        // back press before the screen finishes.
        if (GenerateInfoManager.getBackEventListener() != null) {
            GenerateInfoManager.getBackEventListener().onText("result_back_int");
        }
        finish();
    }

    // ========== 点击事件 ==========

    @Override
    public void onClick(View v) {
        // Each block below tests the id against the views of one panel. The first match wins and
        // returns, and any id that no panel claims falls through to the bottom-bar handler.
        int viewId = v.getId();
        // 生成次数面板（看广告/VIP）
        if (viewId == binding.adGeneratePanel.btnMenuCommGenerateClose.getId()
                || viewId == binding.adGeneratePanel.btnWatchAd.getId()
                || viewId == binding.adGeneratePanel.menuCommGenerateLayer.getId()
                || viewId == binding.adGeneratePanel.btnMenuGoPro.getId()) {
            handleAdGeneratePanelClick(viewId);
            return;
        }
        // 参考图/生成模式
        if (viewId == binding.settingsPanel.ivAddImage.getId()
                || viewId == binding.settingsPanel.btnScale11.getId()
                || viewId == binding.settingsPanel.btnScale169.getId()
                || viewId == binding.settingsPanel.btnScale32.getId()
                || viewId == binding.settingsPanel.btnScale23.getId()
                || viewId == binding.settingsPanel.btnScale916.getId()
                || viewId == binding.settingsPanel.btnScale45.getId()
                || viewId == binding.settingsPanel.menuAdviceSetLayer.getId()
                || viewId == binding.settingsPanel.btnMenuSetClose.getId()
                || viewId == binding.settingsPanel.ivDelImage.getId()) {
            handleGenerateModeClick(viewId);
            return;
        }
        // 分享面板
        if (viewId == binding.sharePanel.btnMenuDownloadSuccessClose.getId()
                || viewId == binding.sharePanel.menuDownloadSuccessLayer.getId()
                || viewId == binding.sharePanel.rvSuccessGenerateDownload.getId()
                || viewId == binding.sharePanel.rvSuccessGenerateShare.getId()) {
            handleShareClick(viewId);
            return;
        }
        // 次数上限提示
        if (viewId == binding.limitPanel.closeButton.getId()
                || viewId == binding.limitPanel.vipButton.getId()
                || viewId == binding.limitPanel.panelRoot.getId()) {
            handleUnlimitedClick(viewId);
            return;
        }
        // 去水印弹窗
        if (viewId == binding.markPanel.btnMenuCancelMarkClose.getId()
                || viewId == binding.markPanel.btnCancelMarkWatchAd.getId()
                || viewId == binding.markPanel.btnGoPro.getId()
                || viewId == binding.markPanel.menuCancelMarkLayer.getId()) {
            handleMarkClick(viewId);
            return;
        }
        // 风格选择
        if (viewId == binding.stylePanel.btnMenuStyleSelectClose.getId()
                || viewId == binding.stylePanel.menuStyleSelectLayer.getId()) {
            handleStylePanelClick(viewId);
            return;
        }
        // 编辑 prompt
        if (viewId == binding.promptPanel.btnGetHistory.getId()
                || viewId == binding.promptPanel.btnMenuGenerateEditClose.getId()
                || viewId == binding.promptPanel.btnMenuStyleSelect.getId()
                || viewId == binding.promptPanel.btnMenuAdviceSet.getId()
                || viewId == binding.promptPanel.menuGenerateEditLayer.getId()
                || viewId == binding.promptPanel.btnMenuGenerate.getId()) {
            handlePromptClick(viewId);
            return;
        }
        // 高清弹窗
        if (viewId == binding.hdPanel.adCloseButton.getId()
                || viewId == binding.hdPanel.goProButton.getId()
                || viewId == binding.hdPanel.watchAdButton.getId()
                || viewId == binding.hdPanel.menuAdLayer.getId()) {
            handleHdClick(viewId);
            return;
        }
        // 反馈弹窗
        if (viewId == binding.feedbackPanel.menuFeedbackLayer.getId()
                || viewId == binding.feedbackPanel.feedbackCloseButton.getId()
                || viewId == binding.feedbackPanel.stateIcon1.getId()
                || viewId == binding.feedbackPanel.stateIcon2.getId()
                || viewId == binding.feedbackPanel.stateIcon3.getId()
                || viewId == binding.feedbackPanel.contentText.getId()
                || viewId == binding.feedbackPanel.cancelText.getId()
                || viewId == binding.feedbackPanel.confirmText.getId()) {
            handleFeedbackClick(viewId);
            return;
        }
        // 底部工具栏其余按钮
        handleBottomBarClick(viewId);
    }

    // ========== 点击处理 ==========
    //生成次数面板点击事件
    private void handleAdGeneratePanelClick(int viewId) {
        //返回
        if (viewId == binding.adGeneratePanel.btnMenuCommGenerateClose.getId() || viewId == binding.adGeneratePanel.menuCommGenerateLayer.getId()) {
            hideWithAnimation(binding.adGeneratePanel.menuCommGenerateLayer, binding.adGeneratePanel.clCommGenerateLayer);
            return;
        }
        //看广告生成
        if (viewId == binding.adGeneratePanel.btnWatchAd.getId()) {
            // The scene key depends on the isRetry value left by the last startGeneration call. A
            // retry reaches this panel as by_retry, and a generate from the prompt panel reaches
            // it as by_edit.
            String sceneKey = isRetry ? "by_retry" : "by_edit";
            int showType = AdSelector.selectAd(sceneKey, this);
            // Worked case: the selector returns TYPE_NONE and the flag is false, so a toast shows
            // and the flag becomes true. On the next tap the else branch clears the flag, hides
            // the panel and continues with TYPE_NONE.
            if (!networkErrorToastShown && showType == AdConfigManager.TYPE_NONE && showType != AdConfigManager.TYPE_NOT_READY) {
                ToastUtils.showShort("Network error, please try again ...");
                networkErrorToastShown = true;
            } else {
                networkErrorToastShown = false;
                hideWithAnimation(binding.adGeneratePanel.menuCommGenerateLayer, binding.adGeneratePanel.clCommGenerateLayer);
                // The scene here is never by_cancelMark, so showAdOrGenerate forwards to
                // startGenerateWithAd, which opens the progress screen with ad data.
                showAdOrGenerate(new AdShowBean(sceneKey, showType));
            }
            return;
        }
        //VIP
        if (viewId == binding.adGeneratePanel.btnMenuGoPro.getId()) {
            hideWithAnimation(binding.adGeneratePanel.menuCommGenerateLayer, binding.adGeneratePanel.clCommGenerateLayer);
            openVipFromResults();
        }
    }

    /**
     * 结果页按钮点击事件
     *
     * @param viewId
     */
    private void handleBottomBarClick(int viewId) {
        // 返回
        if (viewId == binding.backButton.getId()) {
            onBackPressed();
        }
        //再生成
        else if (viewId == binding.retryButton.getId()) {
            {
                // Spins the retry icon once about its centre for one second as tap feedback. It
                // has no effect on the logic that follows.
                RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation.setDuration(1000);
                rotateAnimation.setRepeatCount(0);
                binding.retryButton.startAnimation(rotateAnimation);
                ReportManager.reportWithStartupFlag(ReportEvents.eventGenerate.withExtraParam("by_retry").withVip(UserInfoLiveData.getInstance().isVip()));
            }

            // The snapshot is flagged to use real details and stored in the slot before
            // startGeneration. A VIP user goes straight to the progress screen with it, and a
            // non-VIP user is first shown the limit or ad panel.
            currentBean.isUseReal = true;
            GenerateInfoManager.setInspiration(fromHome,currentBean);
            startGeneration(true);
        }
        //引导
        else if (viewId == binding.tutorialButton.getId()) {
            navigate(TutorialActivity.class);
        }
        //去水印弹窗
        else if (viewId == binding.removeMarkButton.getId()) {
            ReportManager.reportWithStartupFlag(ReportEvents.eventRemoveMark);
            showWithAnimation(binding.markPanel.menuCancelMarkLayer, binding.markPanel.clCancelMarkLayer);
        }
        //复制prompt
        else if (viewId == binding.copyPromptButton.getId()) {
            // Copying is a VIP feature based on the cached flag. A non-VIP user is sent to the VIP
            // page and the clipboard is left unchanged.
            if (!isVipUser) {
                openVipFromResults();
                return;
            }
            ClipboardUtils.copyText(GenerateInfoManager.getPrompt(fromHome));
            ToastUtils.showShort("Copy prompts successful !");
        }
        // 下载
        else if (viewId == binding.downloadButton.getId()) {
            ReportManager.reportWithStartupFlag(ReportEvents.eventDownload);
            // Encoding to PNG runs on an IO thread, and onSuccess returns to the main thread. An
            // empty path means the save failed, so no share panel or rating appears.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    return saveResultImage();
                }

                @Override
                public void onSuccess(String filePath) {
                    if (TextUtils.isEmpty(filePath)) {
                        return;
                    }
                    sharePath = filePath;
                    // The image cache list is reloaded so the newly saved file appears in it, and
                    // then the share panel and the one-time rating are shown.
                    ImageCacheManager.reloadCacheList();
                    showRatingIfNeeded();
                }
            });
        }
        //prompt 编辑面板
        else if (viewId == binding.editPromptButton.getId()) {
            showPromptPanel();
        }
        //全屏
        else if (viewId == binding.resultImage.getId()) {
            // Opens the full-screen viewer and passes markFlag so it can show the same watermark
            // state as the download.
            openScaleImage();
        }
        // hd
        else if (viewId == binding.hdButton.getId()) {
            // 不是vip弹出高清面板
            if (!isVipUser) {
                // Non-VIP users get the HD panel with its ad and VIP options. VIP users skip it
                // and go straight to HD generation without an ad.
                showWithAnimation(binding.hdPanel.menuAdLayer, binding.hdPanel.adLayer);
                return;
            }
            // 进入生成进度页
            startGenerateProcess();
        }
        // 反馈弹窗
        else if (viewId == binding.feedbackButton.getId()) {
            showWithAnimation(binding.feedbackPanel.menuFeedbackLayer, binding.feedbackPanel.feedbackLayer);
        }
    }

    /**
     * 分享面板点击事件
     */
    private void handleShareClick(int viewId) {
        //取消
        if (viewId == binding.sharePanel.btnMenuDownloadSuccessClose.getId() || viewId == binding.sharePanel.menuDownloadSuccessLayer.getId()) {
            hideWithAnimation(binding.sharePanel.menuDownloadSuccessLayer, binding.sharePanel.clDownloadSuccessLayer);
        }
        //分享
        else if (viewId == binding.sharePanel.rvSuccessGenerateShare.getId()) {
            hideWithAnimation(binding.sharePanel.menuDownloadSuccessLayer, binding.sharePanel.clDownloadSuccessLayer);
            // sharePath was set by the download that opened this panel, so the shared file is the
            // one just saved.
            CommonHelper.shareImage(this,sharePath);
        }
        //下载
        else if (viewId == binding.sharePanel.rvSuccessGenerateDownload.getId()) {
            hideWithAnimation(binding.sharePanel.menuDownloadSuccessLayer, binding.sharePanel.clDownloadSuccessLayer);
            ReportManager.reportWithStartupFlag(ReportEvents.eventSave);
            // Copies the saved file into the image cache on an IO thread. A non-empty result shows
            // a one-second wait dialog, and an empty result shows nothing.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    return ImageCacheManager.saveToCache(sharePath);
                }

                @Override
                public void onSuccess(String s) {
                    if (TextUtils.isEmpty(s)) {
                        return;
                    }
                    showLoadingDialog();
                }
            });
        }
    }

    /**
     * 高清弹窗点击事件
     *
     * @param viewId
     */
    private void handleHdClick(int viewId) {
        // 关闭
        if (viewId == binding.hdPanel.adCloseButton.getId()
                || viewId == binding.hdPanel.menuAdLayer.getId()) {
            hideWithAnimation(binding.hdPanel.menuAdLayer, binding.hdPanel.adLayer);
            return;
        }
        if (viewId == binding.hdPanel.watchAdButton.getId()) {
            // This scene key makes startGenerateWithAd attach an HD parameter carrying
            // reportDetailId, so the progress screen runs an HD job after the ad.
            String sceneKey = "result_hd_reward";
            int showType = AdSelector.selectAd(sceneKey, this);
            if (!networkErrorToastShown && showType == AdConfigManager.TYPE_NONE && showType != AdConfigManager.TYPE_NOT_READY) {
                ToastUtils.showShort("Network error, please try again ...");
                networkErrorToastShown = true;
            } else {
                networkErrorToastShown = false;
                hideWithAnimation(binding.hdPanel.menuAdLayer, binding.hdPanel.adLayer);
                showAdOrGenerate(new AdShowBean(sceneKey, showType));
            }
            return;
        }

        if (viewId == binding.hdPanel.goProButton.getId()) {
            hideWithAnimation(binding.hdPanel.menuAdLayer, binding.hdPanel.adLayer);
            Bundle bundle = new Bundle();
            // The vip_page_from value tags the source, which differs per entry point: HD here,
            // results, AdvicePopup and unlimitedPopup elsewhere.
            bundle.putString("vip_page_from", "HD");
            navigateWithBundle(VipActivity.class, bundle);
        }
    }

    /**
     * 点击去水印弹窗
     *
     * @param viewId
     */
    private void handleMarkClick(int viewId) {
        // 取消
        if (viewId == binding.markPanel.btnMenuCancelMarkClose.getId()
                || viewId == binding.markPanel.menuCancelMarkLayer.getId()) {
            hideWithAnimation(binding.markPanel.menuCancelMarkLayer, binding.markPanel.clCancelMarkLayer);
            return;
        }
        // 看广告去水印
        if (viewId == binding.markPanel.btnCancelMarkWatchAd.getId()) {
            // by_cancelMark is the one scene that shows the ad in place. It does not leave the
            // screen, and it clears the watermark when the ad ends.
            String sceneKey = "by_cancelMark";
            int showType = AdSelector.selectAd(sceneKey, this);
            if (!networkErrorToastShown && showType == AdConfigManager.TYPE_NONE && showType != AdConfigManager.TYPE_NOT_READY) {
                ToastUtils.showShort("Network error, please try again ...");
                networkErrorToastShown = true;
            } else {
                networkErrorToastShown = false;
                hideWithAnimation(binding.markPanel.menuCancelMarkLayer, binding.markPanel.clCancelMarkLayer);
                showAdOrGenerate(new AdShowBean(sceneKey, showType));
            }
            return;
        }
        if (viewId == binding.markPanel.btnGoPro.getId()) {
            hideWithAnimation(binding.markPanel.menuCancelMarkLayer, binding.markPanel.clCancelMarkLayer);
            openVipFromResults();
        }
    }

    private void handlePromptClick(int viewId) {
        //刷新关键词
        if (viewId == binding.promptPanel.btnGetHistory.getId()) {
            // Shows the keyword suggestions. A picked keyword comes back through onKeyword and
            // replaces the prompt text.
            binding.keywordView.show();
            return;
        }
        //关闭按钮
        if (viewId == binding.promptPanel.btnMenuGenerateEditClose.getId()
                || viewId == binding.promptPanel.menuGenerateEditLayer.getId()) {
            hideWithAnimation(binding.promptPanel.menuGenerateEditLayer, binding.promptPanel.clGenerateEditLayer);
            return;
        }
        //换风格
        if (viewId == binding.promptPanel.btnMenuStyleSelect.getId()) {
            //同步风格列表的选中状态
            syncStyleSelection();
            modelAdapter.notifyDataSetChanged();
            showWithAnimation(binding.stylePanel.menuStyleSelectLayer, binding.stylePanel.clStyleLayer);
            return;
        }

        //打开生成设置
        if (viewId == binding.promptPanel.btnMenuAdviceSet.getId()) {
            //恢复图片及seekbar 数值
            restoreSliderValues();
            return;
        }
        //生成
        if (viewId == binding.promptPanel.btnMenuGenerate.getId()) {
            // A true result means the prompt contains a forbidden word, which the checker
            // highlights in the field, and generation stops here.
            if (ForbiddenWordChecker.highlightForbidden(binding.promptPanel.etPrompt, this)) {
                return;
            }
            String currentPrompt = binding.promptPanel.etPrompt.getText().toString();
            // Only a non-empty prompt is written, so clearing the field does not erase the stored
            // prompt on this line.
            if (!TextUtils.isEmpty(currentPrompt)) {
                GenerateInfoManager.setPrompt(fromHome,currentPrompt);
            }
            hideWithAnimation(binding.promptPanel.menuGenerateEditLayer, binding.promptPanel.clGenerateEditLayer);
            ReportManager.reportWithStartupFlag(ReportEvents.eventGenerate.withExtraParam("by_result").withVip(UserInfoLiveData.getInstance().isVip()));
            // In text-only mode an empty prompt is rejected with a toast after the panel has
            // already closed. In any other mode an empty field is stored as "" and generation
            // continues, for example with a reference image and no text.
            if (GenerateInfoManager.isGenerateTypeNone(fromHome)) {
                if (TextUtils.isEmpty(binding.promptPanel.etPrompt.getText())) {
                    ToastUtils.showShort("Please enter prompt words!");
                    return;
                }
            } else {
                GenerateInfoManager.setPrompt(fromHome,TextUtils.isEmpty(binding.promptPanel.etPrompt.getText()) ? "" : binding.promptPanel.etPrompt.getText().toString());
            }
            startGeneration(false);
        }
    }

    /**
     * 处理风格选择
     */
    private void handleStylePanelClick(int viewId) {
        if (viewId == binding.stylePanel.btnMenuStyleSelectClose.getId()
                || viewId == binding.stylePanel.menuStyleSelectLayer.getId()) {
            hideWithAnimation(binding.stylePanel.menuStyleSelectLayer, binding.stylePanel.clStyleLayer);
        }
    }

    /**
     * 生成设置面板点击
     *
     * @param viewId
     */
    private void handleGenerateModeClick(int viewId) {
        //选中参考图
        if (viewId == binding.settingsPanel.ivAddImage.getId()) {
            // The mode is switched to reference-image before navigating. The picked image comes
            // back as an IMAGE_PICKED or IMAGE_URI_PICKED bus event, which onReceiveBusEvent
            // stores.
            GenerateInfoManager.setGenerateType(fromHome, GenerateInfoManager.GENERATE_TYPE_FIRST);
            Bundle bundle = new Bundle();
            bundle.putBoolean(GenerateInfoManager.EXTRA_GENERATE_FROM_HOME, fromHome);
            GenerateInfoManager.setSelectImageNeedSyncHome(fromHome);
            navigateWithBundle(AddImageActivity.class, bundle);
        }

        // 选中模式 1
        else if (viewId == binding.settingsPanel.btnScale11.getId()) {
            // Each mode button stores its own type number and then redraws the selection. The
            // buttons for types 2, 4 and 5 send non-VIP users to the VIP page and leave the stored
            // type unchanged.
            GenerateInfoManager.setType(1);
            updateModeButtons();
        }
        //选中模式 6
        else if (viewId == binding.settingsPanel.btnScale45.getId()) {
            GenerateInfoManager.setType(6);
            updateModeButtons();
        }
        // 选中模式 2 & vip
        else if (viewId == binding.settingsPanel.btnScale169.getId()) {
            if (!UserInfoLiveData.getInstance().isVip()) {
                openVipPage();
                return;
            }
            GenerateInfoManager.setType(2);
            updateModeButtons();
        }
        // 选中模式 3
        else if (viewId == binding.settingsPanel.btnScale32.getId()) {
            GenerateInfoManager.setType(3);
            updateModeButtons();
        }
        // 选中模式 4 & vip
        else if (viewId == binding.settingsPanel.btnScale23.getId()) {
            if (!UserInfoLiveData.getInstance().isVip()) {
                openVipPage();
                return;
            }
            GenerateInfoManager.setType(4);
            updateModeButtons();
        }
        // 选中模式 5 & vip
        else if (viewId == binding.settingsPanel.btnScale916.getId()) {
            if (!UserInfoLiveData.getInstance().isVip()) {
                openVipPage();
                return;
            }
            GenerateInfoManager.setType(5);
            updateModeButtons();
        }
        // 关闭 切换面板 弹窗
        else if (viewId == binding.settingsPanel.menuAdviceSetLayer.getId()
                || viewId == binding.settingsPanel.btnMenuSetClose.getId()) {
            hideWithAnimation(binding.settingsPanel.menuAdviceSetLayer, binding.settingsPanel.clSetLayer);
        }
        // 清除 参考图片
        else if (viewId == binding.settingsPanel.ivDelImage.getId()) {
            // Removing the reference image resets both the mode and the stored URI, and then
            // redraws the settings panel in its grey, disabled look.
            GenerateInfoManager.setGenerateType(fromHome, GenerateInfoManager.GENERATE_TYPE_DEFAULT);
            GenerateInfoManager.setSelectImageUri(null,fromHome);
            updateReferenceImageUI();
        }
    }

    /**
     * The feedback panel has three states: the icon choice, the text entry opened by contentText,
     * and the closed panel. Closing or cancelling restores the icon row and the contentText style
     * so the panel can be reopened cleanly.
     */
    private void handleFeedbackClick(int viewId) {
        //返回按钮
        if (viewId == binding.feedbackPanel.menuFeedbackLayer.getId()
                || viewId == binding.feedbackPanel.feedbackCloseButton.getId()) {
            // 恢复所有图标
            binding.feedbackPanel.stateIcon1.setClickable(true);
            binding.feedbackPanel.stateIcon2.setClickable(true);
            binding.feedbackPanel.stateIcon3.setClickable(true);
            // 隐藏留言输入区域
            binding.feedbackPanel.contentDialog.setVisibility(View.GONE);
            // 显示初始内容
            binding.feedbackPanel.verticalLayout.setVisibility(View.VISIBLE);
            // 恢复留言按钮初始样式
            binding.feedbackPanel.contentText.setTextColor(Color.parseColor("#ffffff"));
            binding.feedbackPanel.contentText.setBackgroundResource(R.drawable.shape_line);
            hideWithAnimation(binding.feedbackPanel.menuFeedbackLayer, binding.feedbackPanel.feedbackLayer);
            return;
        }
        //留言
        if (viewId == binding.feedbackPanel.contentText.getId()) {
            // 禁用所有图标点击
            binding.feedbackPanel.stateIcon1.setClickable(false);
            binding.feedbackPanel.stateIcon2.setClickable(false);
            binding.feedbackPanel.stateIcon3.setClickable(false);
            // 隐藏评价选项区域
            binding.feedbackPanel.verticalLayout.setVisibility(View.GONE);
            // 显示反馈输入页（EditText 等）
            binding.feedbackPanel.contentDialog.setVisibility(View.VISIBLE);
            // 按钮文字 改为 粉色，背景切换为 反馈样式
            binding.feedbackPanel.contentText.setTextColor(Color.parseColor("#FD4AA5"));
            binding.feedbackPanel.contentText.setBackgroundResource(R.drawable.shape_line_feedback);
            return;
        }
        //返回-反馈页显示
        if (viewId == binding.feedbackPanel.cancelText.getId()) {
            // 恢复所有图标
            binding.feedbackPanel.stateIcon1.setClickable(true);
            binding.feedbackPanel.stateIcon2.setClickable(true);
            binding.feedbackPanel.stateIcon3.setClickable(true);
            binding.feedbackPanel.verticalLayout.setVisibility(View.VISIBLE);
            binding.feedbackPanel.contentDialog.setVisibility(View.GONE);
            // 恢复按钮背景
            binding.feedbackPanel.contentText.setTextColor(Color.parseColor("#ffffff"));
            binding.feedbackPanel.contentText.setBackgroundResource(R.drawable.shape_line);
            return;
        }
        //提交
        if (viewId == binding.feedbackPanel.confirmText.getId()) {
            // Empty text is refused. Written feedback is always sent with level 1, separate from
            // the icon levels 2 to 4.
            String text = binding.feedbackPanel.feedbackEdit.getText().toString();
            if (TextUtils.isEmpty(text)) {
                ToastUtils.showShort("Content is empty");
                return;
            }
            hideWithAnimation(binding.feedbackPanel.menuFeedbackLayer, binding.feedbackPanel.feedbackLayer);
            // After a submission the feedback button is hidden and a dimmed, non-clickable done
            // marker takes its place, so each result accepts only one piece of feedback.
            binding.feedbackButton.setVisibility(View.GONE);
            submitFeedback(reportDetailId, 1, text);
            binding.feedbackDoneView.setVisibility(View.VISIBLE);
            binding.feedbackDoneView.setAlpha(0.5f);
            binding.feedbackDoneView.setClickable(false);
            return;
        }
        //选择评价选项
        int feedbackId = highlightFeedbackOption(viewId);
        submitFeedback(reportDetailId, feedbackId, null);
        // The 300 ms delay keeps the highlighted icon visible before the success toast appears and
        // the panel slides away.
        binding.feedbackPanel.menuFeedbackLayer.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.feedbackButton.setVisibility(View.GONE);
                ToastUtils.make().setBgColor(Color.parseColor("#853BE2"))
                        .setTextColor(Color.parseColor("#FFFFFF"))
                        .show(R.string.result_feedback_success);
                hideWithAnimation(binding.feedbackPanel.menuFeedbackLayer, binding.feedbackPanel.feedbackLayer);
            }
        }, 300);
    }

    private void handleUnlimitedClick(int viewId) {
        // 取消/关闭
        if (viewId == binding.limitPanel.closeButton.getId()
                || viewId == binding.limitPanel.panelRoot.getId()) {
            hideWithAnimation(binding.limitPanel.panelRoot, binding.limitPanel.panelContent);
            return;
        }
        // 升级 go vip
        if (viewId == binding.limitPanel.vipButton.getId()) {
            hideWithAnimation(binding.limitPanel.panelRoot, binding.limitPanel.panelContent);
            // VIP_SOURCE:unlimitedPopup
            Bundle bundle = new Bundle();
            // Opens the VIP page tagged unlimitedPopup, so the VIP screen can tell it came from
            // the daily-limit panel.
            bundle.putString("vip_page_from", "unlimitedPopup");
            navigateWithBundle(VipActivity.class, bundle);
        }
    }

    // ========== 初始化：数据观察 & 监听 ==========

    /**
     * 初始化 LiveData 数据观察
     * 负责：用户信息、结果图、风格预览三大核心状态监听
     */
    private void initObservers() {
        // The spinner starts before any data arrives and is stopped only when the result image
        // finishes loading in the result observer.
        startLoadingAnimation();
        ReportManager.reportWithStartupFlag(ReportEvents.eventGenerateResults.withVip(UserInfoLiveData.getInstance().isVip()));
        fromHome = getIntent().getBooleanExtra(GenerateInfoManager.EXTRA_GENERATE_FROM_HOME, true);
        // Binding this as the click handler connects the layout's click attributes to onClick, so
        // every panel button is handled there.
        binding.setClickHandler(this);
        isVipUser = UserInfoLiveData.getInstance().isVip();
        binding.setIsVip(isVipUser);


        // 监听用户数据
        UserInfoLiveData.getInstance().observe(this, new Observer<UserInfo>() {
            @Override
            public void onChanged(UserInfo userInfo) {
                if (userInfo == null) return;
                isVipUser = UserInfoLiveData.getInstance().isVip();
                // 首次确定水印状态：vip 用户无水印
                if (markFlag == -1) {
                    markFlag = isVipUser ? 1 : 0;
                }
                binding.setMarkFlag(markFlag);
                binding.setIsVip(isVipUser);
                // The seek-bar touch listeners are installed again on each user update. They read
                // the VIP state live when touched, so reinstalling keeps the same rules.
                setupSeekBarTouch();
            }
        });

        // 监听报告图片数据
        ReportGenPicLiveData.getInstance().observe(this, new Observer<ReportGenPicRecord>() {
            @Override
            public void onChanged(ReportGenPicRecord reportGenPicRecord) {
                // A record is ignored while user info is still null, and this observer does not
                // queue it for later.
                if (UserInfoLiveData.getInstance().getValue() == null || reportGenPicRecord == null) {
                    return;
                }
                //已是高清图，隐藏高清按钮
                if (reportGenPicRecord.isHD) {
                    binding.hdButton.setVisibility(View.GONE);
                }

                resultImageUrl = reportGenPicRecord.resultBucketUrl;
                reportDetailId = reportGenPicRecord.id;

                // 加载结果图片
                Glide.with(binding.resultImage.getContext())
                        .load(resultImageUrl)
                        .into(new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                if (resource == null) return;
                                // The load can finish after the screen has been destroyed, and in
                                // that case the binding must not be touched.
                                if (GenerateNewResultActivity.this.isDestroyed()) {
                                    return;
                                }
                                // Retry and edit appear only once an image is shown, and
                                // hideControlsForDefaultImage may hide them again right after.
                                binding.retryButton.setVisibility(View.VISIBLE);
                                binding.editPromptButton.setVisibility(View.VISIBLE);
                                sourceBitmap = ImageUtils.drawable2Bitmap(resource);
                                binding.resultImage.setImageDrawable(resource);
                                stopLoadingAnimation();
                                showTipIfNeeded();
                                // Runs after the buttons are made visible, so for the sample image
                                // its INVISIBLE and disabled states win.
                                hideControlsForDefaultImage();
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
            }
        });

        // 监听prompt预览面板
        if (fromHome) {
            StyleSelectPreviewLiveData.getInstance().observe(this, new Observer<StyleSelectInfo>() {
                @Override
                public void onChanged(StyleSelectInfo styleDetailInfo) {
                    if (styleDetailInfo == null) return;
                    if (styleDetailInfo.modelRecord != null) {
                        binding.promptPanel.tvStyleName.setText(styleDetailInfo.modelRecord.name);
                        // Allows the memory cache, keeps the source data on disk, shows a
                        // placeholder until the load ends, and gives up after a 10 second timeout.
                        RequestOptions options = new RequestOptions()
                                .skipMemoryCache(false)
                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                                .placeholder(R.drawable.style_default)
                                .timeout(10000);
                        Glide.with(binding.promptPanel.ivStyleImage).load(styleDetailInfo.modelRecord.url).apply(options).into(binding.promptPanel.ivStyleImage);
                    }
                }
            });
        } else {
            StyleSelectDraftLiveData.getInstance().observe(this, new Observer<StyleSelectInfo>() {
                @Override
                public void onChanged(StyleSelectInfo styleDetailInfo) {
                    if (styleDetailInfo == null) return;
                    if (styleDetailInfo.modelRecord != null) {
                        binding.promptPanel.tvStyleName.setText(styleDetailInfo.modelRecord.name);
                        RequestOptions options = new RequestOptions()
                                .skipMemoryCache(false)
                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                                .placeholder(R.drawable.style_default)
                                .timeout(10000);
                        Glide.with(binding.promptPanel.ivStyleImage).load(styleDetailInfo.modelRecord.url).apply(options).into(binding.promptPanel.ivStyleImage);
                    }
                }
            });
        }
        binding.keywordView.setEventListener(this);
    }

    /**
     * 界面 风格展示选择
     */
    private void initStyleList() {
        modelAdapter = new ModelRecordAdapter();
        binding.stylePanel.recycleMainStyle.setAdapter(modelAdapter);
        //监听
        modelAdapter.setItemClickListener(new BindingRecyclerAdapter.OnItemClickListener<ModelRecord>() {
            @Override
            public void onItemClick(ModelRecord data, View view, int position) {
                if (data == null) {
                    return;
                }
                // VIP-only styles send non-VIP users to the VIP page without changing the stored
                // model.
                if (data.isVip() && !UserInfoLiveData.getInstance().isVip()) {
                    openVipPage();
                    return;
                }
                //A: 更新预览面板
                StyleSelectInfo styleSelectInfo = new StyleSelectInfo(position, data.copy());
                GenerateInfoManager.setModelName(fromHome, styleSelectInfo.modelRecord.name);
                GenerateInfoManager.setModelId(fromHome, styleSelectInfo.modelRecord.id);
                GenerateInfoManager.setModelUrl(fromHome, styleSelectInfo.modelRecord.url);
                if (fromHome) {
                    StyleSelectPreviewLiveData.getInstance().assign(styleSelectInfo);
                } else {
                    StyleSelectDraftLiveData.getInstance().assign(styleSelectInfo);
                }
                // Moves the list highlight to the picked style. The panel then closes without
                // waiting for the preview observer.
                selectStyle(styleSelectInfo);
                //B: 关闭风格列表
                hideWithAnimation(binding.stylePanel.menuStyleSelectLayer, binding.stylePanel.clStyleLayer);
            }
        });
        //监听后端style，加载数据到列表
        SelectedModelListLiveData.getInstance().observe(this, new Observer<List<ModelRecord>>() {
            @Override
            public void onChanged(List<ModelRecord> modelRecords) {
                if (modelRecords == null || modelRecords.isEmpty()) {
                    return;
                }
                //列表已有数据则不再覆盖
                if (modelAdapter.getData() != null && !modelAdapter.getData().isEmpty()) {
                    return;
                }
                modelAdapter.setData(modelRecords);
            }
        });
    }

    /**
     * 初始化 seekbar listerner
     */
    private void initSeekBars() {
        // Selects the button that matches the stored mode type before any listener is attached.
        updateModeButtons();

        binding.settingsPanel.progressStep.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Steps are stored as the raw progress value, so progress 30 is stored as 30.0 and
                // shown as "30.0". restoreSliderValues later shows the same value as "30".
                float sampleSteps = progress * 1.0f;
                GenerateInfoManager.setSampleSteps(sampleSteps);
                binding.settingsPanel.tvStepValue.setText("" + sampleSteps);
            }

            // A non-VIP touch opens the VIP page. The touch listeners from setupSeekBarTouch
            // consume the event before any drag can start.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (!UserInfoLiveData.getInstance().isVip()) {
                    openVipPage();
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        binding.settingsPanel.progressSimi.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Similarity is progress divided by 100, so progress 75 is stored as 0.75 and
                // shown as "75%".
                float similarValue = progress * 1.0f / 100;
                GenerateInfoManager.setSimilarValue(similarValue);
                binding.settingsPanel.tvSimiValue.setText(progress + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (!UserInfoLiveData.getInstance().isVip()) {
                    openVipPage();
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        binding.settingsPanel.progressCfg.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // CFG is stored as the raw progress value, so progress 7 becomes 7.0.
                float cfgValue = progress * 1.0f;
                GenerateInfoManager.setCfgValue(cfgValue);
                binding.settingsPanel.tvCfgValue.setText("" + cfgValue);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (!UserInfoLiveData.getInstance().isVip()) {
                    openVipPage();
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // 设置初始状态
        updateReferenceImageUI();
    }

    /**
     * 非 vip 用户触摸 seekbar 时引导开通 vip 并拦截拖动
     */
    private void setupSeekBarTouch() {
        // Returning true consumes the touch so the SeekBar never moves. Non-VIP users are always
        // blocked here, and a VIP user is blocked while no reference image is selected. For
        // example, a VIP with no image cannot drag, and the same VIP after picking an image can.
        binding.settingsPanel.progressSimi.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!UserInfoLiveData.getInstance().isVip()) {
                    // Only ACTION_DOWN opens the VIP page, so one gesture opens it once even
                    // though every move event is also consumed.
                    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) openVipPage();
                    return !UserInfoLiveData.getInstance().isVip();
                }
                // 未选参考图时拦截拖动
                return GenerateInfoManager.getSelectImageUri(fromHome) == null;
            }
        });
        // CFG and steps have only the VIP rule. A VIP user can drag them whether or not a
        // reference image is set.
        binding.settingsPanel.progressCfg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!UserInfoLiveData.getInstance().isVip()) {
                    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) openVipPage();
                }
                return !UserInfoLiveData.getInstance().isVip();
            }
        });
        binding.settingsPanel.progressStep.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!UserInfoLiveData.getInstance().isVip()) {
                    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) openVipPage();
                }
                return !UserInfoLiveData.getInstance().isVip();
            }
        });
    }

    private void initInspirationList() {
        // 初始化适配器
        inspirationAdapter = new InspirationImageAdapter(this);
        binding.inspirationList.setAdapter(inspirationAdapter);

        // 监听数据更新
        InspirationTertiaryLiveData.getInstance()
                .observe(this, new Observer<List<InspirationBean>>() {
                    @Override
                    public void onChanged(List<InspirationBean> inspirationBeans) {
                        // A null or empty list leaves the strip as it was.
                        if (inspirationBeans == null || inspirationBeans.size() == 0) return;
                        //随机显示6个
                        Random random = new Random();
                        int count = inspirationBeans.size();
                        // Takes six items in a row starting after a random index and wrapping
                        // around. With 10 items and start 7, the indices are 8, 9, 0, 1, 2, 3.
                        // With fewer than six items the same bean is shown more than once.
                        int start = random.nextInt(count);
                        List<InspirationBean> dataList = new ArrayList<>();
                        for (int i = 0; i < 6; i++) {
                            start += 1;
                            int index = start % count;
                            // isLike is set on the beans held in the LiveData list itself, so
                            // other observers of that list see the flag too.
                            inspirationBeans.get(index).isLike = true;
                            dataList.add(inspirationBeans.get(index));
                        }
                        inspirationAdapter.setData(dataList);
                    }
                });

        //监听
        inspirationAdapter.setItemClickListener(new BindingRecyclerAdapter.OnItemClickListener<InspirationBean>() {
            @Override
            public void onItemClick(InspirationBean data, View view, int position) {
                if (data == null) return;
                // The detail page state is prepared and the bean is stored in the draft slot
                // before navigating, so the details screen opens with them already set.
                loadInspirationDetail(data);
                GenerateInfoManager.setInspiration(false,data);
                //（页面传参）
                Bundle bundle = new Bundle();
                bundle.putBoolean("isLike", true);
                navigateWithBundle(InspirationChildDetailsActivity.class, bundle);
            }
        });
    }

    private void syncStyleSelection() {
        // Without a stored model name there is nothing to match, and the flags are left unchanged.
        String targetName = GenerateInfoManager.getModelName(fromHome);
        if (TextUtils.isEmpty(targetName)) {
            return;
        }
        int oldPos = -1;
        int newPos = -1;
        // One pass finds both the currently flagged item and the item named like the stored model.
        // For example, if the old pick is at 2 and the stored name is at 5, item 2 is cleared,
        // item 5 is flagged, and only those two rows are redrawn.
        for (int i = 0; i < modelAdapter.getData().size(); i++) {
            // find old selected position
            if (modelAdapter.getData().get(i).isSelect) {
                oldPos = i;
            }
            // find new selected position
            if (targetName.equals(modelAdapter.getData().get(i).name)) {
                newPos = i;
            }
        }
        // Nothing changes when the positions are equal, which also covers the case where neither
        // is found (both are -1).
        if (oldPos == newPos) {
            return;
        }
        // unselect the old one
        if (oldPos != -1) {
            modelAdapter.getData().get(oldPos).isSelect = false;
            modelAdapter.notifyItemChanged(oldPos);
        }
        // select the new one
        if (newPos != -1) {
            modelAdapter.getData().get(newPos).isSelect = true;
            modelAdapter.notifyItemChanged(newPos);
        }
    }


    // ========== 工具方法 ==========

    private void updateModeButtons() {
        // Exactly one of the six buttons is selected for types 1 to 6. Any other type leaves the
        // current selection as it is.
        int type = GenerateInfoManager.getType();
        // 判断当前生成模式，更新按钮选中状态
        if (type == 1) {
            binding.settingsPanel.btnScale916.setSelected(false);
            binding.settingsPanel.btnScale32.setSelected(false);
            binding.settingsPanel.btnScale23.setSelected(false);
            binding.settingsPanel.btnScale169.setSelected(false);
            binding.settingsPanel.btnScale11.setSelected(true);
            binding.settingsPanel.btnScale45.setSelected(false);
        } else if (type == 2) {
            binding.settingsPanel.btnScale916.setSelected(false);
            binding.settingsPanel.btnScale32.setSelected(false);
            binding.settingsPanel.btnScale23.setSelected(false);
            binding.settingsPanel.btnScale169.setSelected(true);
            binding.settingsPanel.btnScale11.setSelected(false);
            binding.settingsPanel.btnScale45.setSelected(false);
        } else if (type == 3) {
            binding.settingsPanel.btnScale916.setSelected(false);
            binding.settingsPanel.btnScale32.setSelected(true);
            binding.settingsPanel.btnScale23.setSelected(false);
            binding.settingsPanel.btnScale169.setSelected(false);
            binding.settingsPanel.btnScale11.setSelected(false);
            binding.settingsPanel.btnScale45.setSelected(false);
        } else if (type == 5) {
            binding.settingsPanel.btnScale916.setSelected(true);
            binding.settingsPanel.btnScale32.setSelected(false);
            binding.settingsPanel.btnScale23.setSelected(false);
            binding.settingsPanel.btnScale169.setSelected(false);
            binding.settingsPanel.btnScale11.setSelected(false);
            binding.settingsPanel.btnScale45.setSelected(false);
        } else if (type == 4) {
            binding.settingsPanel.btnScale916.setSelected(false);
            binding.settingsPanel.btnScale32.setSelected(false);
            binding.settingsPanel.btnScale23.setSelected(true);
            binding.settingsPanel.btnScale169.setSelected(false);
            binding.settingsPanel.btnScale11.setSelected(false);
            binding.settingsPanel.btnScale45.setSelected(false);
        } else if (type == 6) {
            binding.settingsPanel.btnScale916.setSelected(false);
            binding.settingsPanel.btnScale32.setSelected(false);
            binding.settingsPanel.btnScale23.setSelected(false);
            binding.settingsPanel.btnScale169.setSelected(false);
            binding.settingsPanel.btnScale11.setSelected(false);
            binding.settingsPanel.btnScale45.setSelected(true);
        }
    }

    private void startLoadingAnimation() {
        // 显示加载动画
        Animation rotateAnimation = AnimationUtils.loadAnimation(GenerateNewResultActivity.this,
                R.anim.anim_rotation_load_image);
        // fillAfter with infinite repeats keeps the spinner turning until stopLoadingAnimation
        // clears it. The linear interpolator keeps the turning speed steady.
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        // Set interpolator to linear (constant speed)
        LinearInterpolator interpolator = new LinearInterpolator();
        rotateAnimation.setInterpolator(interpolator);
        binding.loadingIcon.startAnimation(rotateAnimation);
        binding.loadingLayout.setVisibility(View.VISIBLE);
    }

    private void stopLoadingAnimation() {
        binding.loadingIcon.clearAnimation();
        binding.loadingLayout.setVisibility(View.GONE);
    }

    /**
     * 保存结果图到本地，同时处理水印（免费用户）
     */
    private String saveResultImage() {
        // 非VIP用户生成带水印图片
        if (!isVipUser && markFlag != 1) {
            Bitmap logoBitmap = ImageUtils.drawable2Bitmap(getDrawable(R.drawable.mark_icon));
            // 将水印图缩小一半
            Bitmap scaledLogo = Bitmap.createScaledBitmap(logoBitmap,
                    logoBitmap.getWidth() / 2,
                    logoBitmap.getHeight() / 2, true);
            watermarkedBitmap = ImageUtils.addImageWatermark(
                    sourceBitmap,
                    scaledLogo,
                    SizeUtils.dp2px(15.0F),
                    SizeUtils.dp2px(19.0F),
                    255
            );
            // Only the scaled logo is recycled, after it has been drawn onto the new bitmap.
            scaledLogo.recycle();
        }
        // 构造保存文件名和路径
        String originName = resultImageUrl.substring(resultImageUrl.lastIndexOf("/") + 1);
        String saveName = originName;
        String filePath = CacheDirs.getInternalCacheDir() + File.separator + saveName;
        // 文件名冲突处理（重命名）
        if (FileUtils.isFileExists(filePath)) {
            Random random = new Random();
            int dotIndex = saveName.lastIndexOf(".");
            String name = saveName.substring(0, dotIndex);
            String ext = saveName.substring(dotIndex + 1);
            saveName = name + random.nextInt(100) + "." + ext;
            filePath = CacheDirs.getInternalCacheDir() + File.separator + saveName;
        }
        // 保存图片（带水印或原图）
        boolean saved;
        // The watermarked copy is saved only when the watermark still applies and a copy exists.
        // Otherwise the unmarked source image is saved as PNG.
        if (markFlag != 1 && watermarkedBitmap != null) {
            saved = ImageUtils.save(watermarkedBitmap,
                    CacheDirs.getInternalCacheDir() + File.separator + saveName,
                    Bitmap.CompressFormat.PNG);
        } else {
            saved = ImageUtils.save(sourceBitmap,
                    CacheDirs.getInternalCacheDir() + File.separator + saveName,
                    Bitmap.CompressFormat.PNG);
        }
        // The full path is returned when saving succeeded, otherwise ""; the download click keeps
        // a non-empty path as sharePath for the share panel.
        return saved ? filePath : "";
    }

    private void openAppStore() {
        // Exceptions are caught, and this method shows no message for them.
        try {
            // 使用标准市场URI格式
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage("com.android.vending");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // 验证Intent是否可用
            PackageManager packageManager = getPackageManager();
            List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
            if (activities != null && !activities.isEmpty()) {
                startActivity(intent);
            } else {
                // 备用方案：打开浏览器
                openGooglePlayStore();
                return;
            }
        } catch (Exception e) {
            return;
        }
    }

    private void openGooglePlayStore() {
        try {
            // Browser fallback. A failure to launch shows a toast instead of crashing.
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showShort("Can't jump to Google play store!");
        }
    }

    private void openScaleImage() {
        Bundle bundle = new Bundle();
        // Passes the watermark state so the full-screen viewer can show the same mark as a
        // download.
        bundle.putInt("markImageFlag", markFlag);
        navigateWithBundle(ScaleImageActivity.class, bundle);
    }

    private void openVipPage() {
        Bundle bundle = new Bundle();
        // Tagged AdvicePopup. It is used by the settings controls, the sliders and VIP-only
        // styles, while the results buttons use openVipFromResults.
        bundle.putString("vip_page_from", "AdvicePopup");
        navigateWithBundle(VipActivity.class, bundle);
    }

    private void openVipFromResults() {
        Bundle bundle = new Bundle();
        bundle.putString("vip_page_from", "results");
        navigateWithBundle(VipActivity.class, bundle);
    }

    /**
     * 启动生成过程
     */
    private void startGeneration(boolean isRetry) {
        // The flag is stored before any branch so the ad panel can choose its scene key if it
        // opens next.
        this.isRetry = isRetry;
        //判断：不是VIP
        if (!UserInfoLiveData.getInstance().isVip()) {
            //#1:达到次数上限
            if (GenerateInfoManager.isDailyLimitReached()) {
                showWithAnimation(binding.limitPanel.panelRoot, binding.limitPanel.panelContent);
                return;
            }
            //#2:弹出看广告/VIP 面板
            if (isRetry && GenerateInfoManager.getInspiration() != null && GenerateInfoManager.getInspiration().id>0) {
                //重新生成，使用真实详情
                GenerateInfoManager.getInspiration().isUseReal = true;
            }
            showWithAnimation(binding.adGeneratePanel.menuCommGenerateLayer, binding.adGeneratePanel.clCommGenerateLayer);
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putBoolean(GenerateInfoManager.EXTRA_GENERATE_FROM_HOME, fromHome);
        // A VIP retry carries the launch inspiration id when there is one. Other VIP generations
        // send only the slot flag.
        if (isRetry && retryInspirationId != -1) {
            bundle.putLong(GenerateInfoManager.EXTRA_INSPIRATION_ID_GENERATE, retryInspirationId);
        }
        navigateWithBundleAndFinish(GenerateProcessActivity.class, bundle, true);
    }

    /**
     * 启动高清生成
     */
    private void startGenerateProcess() {
        // VIP HD path: no ad is requested, and the HD parameter holds only the current
        // reportDetailId.
        Bundle bundle = new Bundle();
        bundle.putBoolean(GenerateInfoManager.EXTRA_GENERATE_FROM_HOME, fromHome);
        bundle.putBoolean(GenerateInfoManager.EXTRA_GENERATE_SHOW_AD, false);
        InHdParam hdParam = new InHdParam();
        hdParam.reportDetailId = reportDetailId;
        GenerateInfoManager.setHdParam(hdParam);
        navigateWithBundleAndFinish(GenerateProcessActivity.class, bundle, true);
    }

    /**
     * 去水印场景直接展示广告，其余场景带广告进入生成页
     *
     * @param showBean 广告数据
     */
    private void showAdOrGenerate(AdShowBean showBean) {
        // The cancel-mark ad clears the watermark both when it closes and when it fails to show,
        // so a failed ad still ends with markFlag 1 and the binding updated.
        if (showBean.sceneKey.equalsIgnoreCase("by_cancelMark")) {
            AdDispatcher.showAd(showBean.adShowType, this, showBean.sceneKey, new AdShowListener() {
                @Override
                public void onAdClosed() {
                    markFlag = 1;
                    binding.setMarkFlag(markFlag);
                }

                @Override
                public void onAdFailed() {
                    markFlag = 1;
                    binding.setMarkFlag(markFlag);
                }
            });
            return;
        }
        // Every other scene leaves this screen for the progress page, with the ad shown there.
        startGenerateWithAd(showBean);
    }

    /**
     * 显示广告，并开始生成
     *
     * @param showBean 广告数据
     */
    private void startGenerateWithAd(AdShowBean showBean) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(GenerateInfoManager.EXTRA_GENERATE_FROM_HOME, fromHome);
        // SHOW_AD is true and the AdShowBean is passed along, so the progress screen shows the
        // chosen ad type for the given scene.
        bundle.putBoolean(GenerateInfoManager.EXTRA_GENERATE_SHOW_AD, true);
        bundle.putSerializable(GenerateProcessActivity.KEY_AD_SHOW_DATA, showBean);
        // Only the HD reward scene sets an HD parameter. by_retry and by_edit keep the normal
        // generation request.
        if (showBean.sceneKey.equals("result_hd_reward")) {
            InHdParam hdParam = new InHdParam();
            hdParam.reportDetailId = reportDetailId;
            GenerateInfoManager.setHdParam(hdParam);
        }
        // The launch inspiration id is sent only for the retry scene and only when the intent
        // supplied one.
        if ("by_retry".equals(showBean.sceneKey) && retryInspirationId != -1) {
            bundle.putLong(GenerateInfoManager.EXTRA_INSPIRATION_ID_GENERATE, retryInspirationId);
        }
        navigateWithBundleAndFinish(GenerateProcessActivity.class, bundle, true);
    }

    /**
     * 选中对应风格
     *
     * @param modelRecord
     */
    private void selectStyle(StyleSelectInfo modelRecord) {
        // The record holds a copy of the tapped item, so an item that was already selected returns
        // early and redraws nothing.
        if (modelRecord.modelRecord.isSelect) {
            return;
        }
        int position = 0;
        // Clears every flag and redraws only rows that were flagged, then flags and redraws the
        // entry whose name is the same String (by ==) as the chosen record's name.
        for (ModelRecord data : modelAdapter.getData()) {
            if (data.isSelect) {
                data.isSelect = false;
                modelAdapter.notifyItemChanged(position);
            } else {
                data.isSelect = false;
            }

            if (data.name == modelRecord.modelRecord.name) {
                data.isSelect = true;
                modelAdapter.notifyItemChanged(position);
            }

            position++;
        }
    }

    /**
     * 恢复参考图及滑杆数值，并显示设置面板
     */
    private void restoreSliderValues() {
        // 恢复 Seekbar 状态
        updateReferenceImageUI();
        // Stored floats are rounded for display: similarity 0.75 shows "75%" at progress 75, and a
        // CFG of 7.5 shows "8" at progress 8. Setting progress also fires the listeners, which
        // write the values back to storage.
        binding.settingsPanel.tvSimiValue.setText(Math.round(GenerateInfoManager.getSimilarValue() * 100) + "%");
        binding.settingsPanel.progressSimi.setProgress(Math.round(GenerateInfoManager.getSimilarValue() * 100));
        binding.settingsPanel.tvCfgValue.setText(String.valueOf(Math.round(GenerateInfoManager.getCfgValue())));
        binding.settingsPanel.progressCfg.setProgress(Math.round(GenerateInfoManager.getCfgValue()));
        binding.settingsPanel.tvStepValue.setText(String.valueOf(Math.round(GenerateInfoManager.getSampleSteps())));
        binding.settingsPanel.progressStep.setProgress(Math.round(GenerateInfoManager.getSampleSteps()));
        showWithAnimation(binding.settingsPanel.menuAdviceSetLayer, binding.settingsPanel.clSetLayer);
    }

    /**
     * 弹出弹窗
     *
     * @param container 弹窗容器
     * @param panel     弹窗本身
     */
    private void showWithAnimation(View container, View panel) {
        // The panel animates in while its container becomes visible at once, so the dimmed layer
        // appears before the slide finishes.
        Animation showAnim = AnimationUtils.loadAnimation(this, R.anim.anim_menu_show);
        panel.startAnimation(showAnim);
        container.setVisibility(View.VISIBLE);
    }

    /**
     * 关闭弹窗
     *
     * @param container 弹窗容器
     * @param panel     弹窗本身
     */
    private void hideWithAnimation(View container, View panel) {
        // The container is hidden only when the animation ends, so the panel stays visible while
        // it slides out.
        Animation hideAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_menu_hide);
        panel.startAnimation(hideAnimation);

        hideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                container.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    private void showPromptPanel() {
        // Marks the snapshot as real and stores it before filling the editor with the slot's
        // prompt, style name and style image.
        currentBean.isUseReal = true;
        GenerateInfoManager.setInspiration(fromHome,currentBean);
        binding.promptPanel.etPrompt.setText(GenerateInfoManager.getPrompt(fromHome));
        binding.promptPanel.tvStyleName.setText(GenerateInfoManager.getModelName(fromHome));
        // The options match the preview observer's except for RESOURCE disk caching, which keeps
        // the decoded image rather than the source data.
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.drawable.style_default)
                .timeout(10000);
        Glide.with(binding.promptPanel.ivStyleImage).load(GenerateInfoManager.getModelUrl(fromHome)).apply(options).into(binding.promptPanel.ivStyleImage);
        showWithAnimation(binding.promptPanel.menuGenerateEditLayer, binding.promptPanel.clGenerateEditLayer);
    }

    // 显示评分
    private void showRatingIfNeeded() {
        // 显示分享面板
        showWithAnimation(binding.sharePanel.menuDownloadSuccessLayer, binding.sharePanel.clDownloadSuccessLayer);
        // 首次保存才弹评分
        if (GenerateInfoManager.isFirstDownload()) {
            GenerateInfoManager.markFirstDownloadDone();
            showRatingDialog();
        }
    }

    // 处理选择反馈选项
    private int highlightFeedbackOption(int viewId) {
        // All three icons are disabled so a rating is sent only once. The chosen icon is dimmed
        // and swapped to its selected drawable, and the level returned is 2, 3 or 4 for icons 1, 2
        // and 3.
        binding.feedbackPanel.stateIcon1.setClickable(false);
        binding.feedbackPanel.stateIcon2.setClickable(false);
        binding.feedbackPanel.stateIcon3.setClickable(false);
        int level = 0;
        if (binding.feedbackPanel.stateIcon1.getId() == viewId) {
            binding.feedbackPanel.stateIcon1.setAlpha(0.5f);
            binding.feedbackPanel.stateIcon2.setAlpha(1.0f);
            binding.feedbackPanel.stateIcon3.setAlpha(1.0f);
            binding.feedbackPanel.stateIcon1.setImageResource(R.drawable.ic_pfed1);
            binding.feedbackPanel.stateIcon2.setImageResource(R.drawable.ic_pf2);
            binding.feedbackPanel.stateIcon3.setImageResource(R.drawable.ic_pf3);
            level = 2;
        } else if (binding.feedbackPanel.stateIcon2.getId() == viewId) {
            binding.feedbackPanel.stateIcon1.setAlpha(1.0f);
            binding.feedbackPanel.stateIcon2.setAlpha(0.5f);
            binding.feedbackPanel.stateIcon3.setAlpha(1.0f);
            binding.feedbackPanel.stateIcon1.setImageResource(R.drawable.ic_pf1);
            binding.feedbackPanel.stateIcon2.setImageResource(R.drawable.ic_pfed2);
            binding.feedbackPanel.stateIcon3.setImageResource(R.drawable.ic_pf3);
            level = 3;
        } else if (binding.feedbackPanel.stateIcon3.getId() == viewId) {
            binding.feedbackPanel.stateIcon1.setAlpha(1.0f);
            binding.feedbackPanel.stateIcon2.setAlpha(1.0f);
            binding.feedbackPanel.stateIcon3.setAlpha(0.5f);
            binding.feedbackPanel.stateIcon1.setImageResource(R.drawable.ic_pf1);
            binding.feedbackPanel.stateIcon2.setImageResource(R.drawable.ic_pf2);
            binding.feedbackPanel.stateIcon3.setImageResource(R.drawable.ic_pfed3);
            level = 4;
        }
        return level;
    }

    public void buildCurrentBean() {
        // Always creates a new bean, so it copies the slot's prompt and model as they are when
        // called. Later edits are not reflected until it is called again.
        currentBean = new InspirationBean();
        currentBean.prompt = GenerateInfoManager.getPrompt(fromHome);
        currentBean.modelId = GenerateInfoManager.getModelId(fromHome);
        currentBean.modelUrl = GenerateInfoManager.getModelUrl(fromHome);
        currentBean.modelName = GenerateInfoManager.getModelName(fromHome);
    }

    @Override
    public void onKeyword(String keyWord) {
        // Setting the text fires the prompt TextWatcher, which updates the counter and may reset
        // the stored inspiration.
        binding.promptPanel.etPrompt.setText(keyWord);
    }

    @Override
    public void onItemClick(InspirationBean inspirationBean, int from) {
        if (inspirationBean == null) {
            return;
        }
        // Unlike the adapter's own click handler, this path opens the details screen with no
        // isLike extra.
        loadInspirationDetail(inspirationBean);
        //补充字段，进行详情页展示
        GenerateInfoManager.setInspiration(false, inspirationBean);
        navigate(InspirationChildDetailsActivity.class);
    }

    @Override
    public void onItemLongClick(InspirationBean inspirationBean) {
        if (inspirationBean == null) {
            return;
        }
        // A long press stores the bean in the draft slot and opens the progress screen with
        // fromHome false, using the plain navigate call instead of the finishing one.
        GenerateInfoManager.setInspiration(false,inspirationBean);
        Bundle bundle = new Bundle();
        bundle.putBoolean(GenerateInfoManager.EXTRA_GENERATE_FROM_HOME, false);
        navigateWithBundle(GenerateProcessActivity.class, bundle);
    }

    // 加载灵感详情数据
    private void loadInspirationDetail(InspirationBean inspiration) {
        if (inspiration == null) {
            return;
        }
        // Builds the state of the first page for the bean's parent, with loading more turned off.
        // Its items are the whole current tertiary list, and the tapped bean is the selected one.
        // The state is posted so the details screen can show it.
        InInspirationParam baseParam = new InInspirationParam();
        baseParam.id = inspiration.parentId;
        baseParam.page = 1;

        InspirationPageState pageState = new InspirationPageState();
        pageState.id = baseParam.id;
        pageState.currentPage = baseParam.page;
        pageState.pageSize = baseParam.pageSize;
        pageState.canLoadMore = false;
        pageState.selectedInspiration = inspiration;
        pageState.items.addAll(InspirationTertiaryLiveData.getInstance().getValue());
        InspirationPageLiveData.getInstance().postState(pageState);
    }

    /**
     * 初始化Prompt 编辑框
     */
    private void initPromptInput() {
        //【GO】
        binding.promptPanel.etPrompt.setImeOptions(EditorInfo.IME_ACTION_DONE);
        binding.promptPanel.etPrompt.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        binding.promptPanel.etPrompt.setSingleLine(false);
        binding.promptPanel.etPrompt.setMaxLines(6);
        // Any text already in the field at setup is saved to the current slot. An empty field
        // leaves the stored prompt as it is.
        if (binding.promptPanel.etPrompt.getText() != null && !TextUtils.isEmpty(binding.promptPanel.etPrompt.getText())) {
            GenerateInfoManager.setPrompt(fromHome, binding.promptPanel.etPrompt.getText().toString());
        }

        //【点击】
        binding.promptPanel.etPrompt.setFocusable(false);
        binding.promptPanel.etPrompt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString(EditTextActivity.EXTRA_EDIT_TEXT, binding.promptPanel.etPrompt.getText().toString());
                navigateWithBundle(EditTextActivity.class, bundle);
            }
        });

        //【输入状态监听】
        binding.promptPanel.etPrompt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the current length against 1000, for example "42/1000", even
                // when the text is empty.
                binding.promptPanel.tvPromptCount.setText(String.format("%d/1000", s.length()));
               if (TextUtils.isEmpty(s)) {
                   return;
               }
                // Any non-empty edit marks the stored inspiration to use real details.
                if (GenerateInfoManager.getInspiration() != null) {
                    GenerateInfoManager.getInspiration().isUseReal = true;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (GenerateInfoManager.getInspiration() != null) {
                    // Only a change in length counts as a change here: editing "cat" to "cats"
                    // compares 3 with 4 and clears the home inspiration slot, while "cat" to "dog"
                    // keeps it.
                    if (s.toString().length() != GenerateInfoManager.getInspiration().prompt.length()) {
                        //发现 prompt 发生改变，那么需要重设 灵感的状态
                        GenerateInfoManager.setInspiration(true,null);
                    }
                }
            }
        });

        //【GO 响应】
        binding.promptPanel.etPrompt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false for Done lets the default Done handling run. Every other editor
                // action is consumed.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    return false;
                }
                return true;
            }
        });
    }

    /**
     * 弹出Review评分
     */
    private void showRatingDialog() {
        // The rating dialog is rebuilt on each call and cannot be dismissed by tapping outside, so
        // the user must pick a star or wait for it to close.
        ratingDialog = new BindingDialog<RateDialogBinding>(this) {
            @Override
            public RateDialogBinding createBinding() {
                return RateDialogBinding.inflate(getLayoutInflater());
            }

            @Override
            public void initView() {
                binding.resultFaceIcon.setVisibility(View.GONE);
                binding.rate1Icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onRatingSelected(1);
                    }
                });

                binding.rate2Icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onRatingSelected(2);
                    }
                });

                binding.rate3Icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onRatingSelected(3);
                    }
                });

                binding.rate4Icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onRatingSelected(4);
                    }
                });

                binding.rate5Icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onRatingSelected(5);
                    }
                });
            }
        };
        ratingDialog.setCanceledOnTouchOutside(false);
        ratingDialog.show();
    }

    private void showLoadingDialog() {
        // Shows a non-cancelable wait dialog for one second as confirmation after saving to the
        // cache. It is not tied to any work that is still running.
        BindingDialog<WaitDialogBinding> dialog = new BindingDialog<WaitDialogBinding>(this) {
            @Override
            public WaitDialogBinding createBinding() {
                return WaitDialogBinding.inflate(getLayoutInflater());
            }

            @Override
            public void initView() {

            }
        };
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
            }
        }, 1000);
    }

    public void onRatingSelected(int score) {
        // Star taps are ignored unless the dialog is open. Each tap resets all five stars before
        // lighting the first n of them.
        if (ratingDialog == null || !ratingDialog.isShowing()) {
            return;
        }
        ratingDialog.binding.rate1Icon.setImageResource(R.drawable.rate_bad);
        ratingDialog.binding.rate2Icon.setImageResource(R.drawable.rate_bad);
        ratingDialog.binding.rate3Icon.setImageResource(R.drawable.rate_bad);
        ratingDialog.binding.rate4Icon.setImageResource(R.drawable.rate_bad);
        ratingDialog.binding.rate5Icon.setImageResource(R.drawable.rate_bad);
        ratingDialog.binding.resultFaceIcon.setVisibility(View.VISIBLE);
        // A score of 3 lights stars 1 to 3 and shows the third face. Any score outside 1 to 5
        // leaves every star unlit and the face unchanged.
        if (score == 1) {
            ratingDialog.binding.rate1Icon.setImageResource(R.drawable.rate_ok);
            ratingDialog.binding.resultFaceIcon.setImageResource(R.drawable.rate1);
        } else if (score == 2) {
            ratingDialog.binding.rate1Icon.setImageResource(R.drawable.rate_ok);
            ratingDialog.binding.rate2Icon.setImageResource(R.drawable.rate_ok);
            ratingDialog.binding.resultFaceIcon.setImageResource(R.drawable.rate2);
        } else if (score == 3) {
            ratingDialog.binding.rate1Icon.setImageResource(R.drawable.rate_ok);
            ratingDialog.binding.rate2Icon.setImageResource(R.drawable.rate_ok);
            ratingDialog.binding.rate3Icon.setImageResource(R.drawable.rate_ok);
            ratingDialog.binding.resultFaceIcon.setImageResource(R.drawable.rate3);
        } else if (score == 4) {
            ratingDialog.binding.rate1Icon.setImageResource(R.drawable.rate_ok);
            ratingDialog.binding.rate2Icon.setImageResource(R.drawable.rate_ok);
            ratingDialog.binding.rate3Icon.setImageResource(R.drawable.rate_ok);
            ratingDialog.binding.rate4Icon.setImageResource(R.drawable.rate_ok);
            ratingDialog.binding.resultFaceIcon.setImageResource(R.drawable.rate4);
        } else if (score == 5) {
            ratingDialog.binding.rate1Icon.setImageResource(R.drawable.rate_ok);
            ratingDialog.binding.rate2Icon.setImageResource(R.drawable.rate_ok);
            ratingDialog.binding.rate3Icon.setImageResource(R.drawable.rate_ok);
            ratingDialog.binding.rate4Icon.setImageResource(R.drawable.rate_ok);
            ratingDialog.binding.rate5Icon.setImageResource(R.drawable.rate_ok);
            ratingDialog.binding.resultFaceIcon.setImageResource(R.drawable.rate5);
        }
        // 高分评价引导去应用商店
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                // A tap made while an earlier tap's task is pending finds the dialog already
                // closed and stops here.
                if (!ratingDialog.isShowing()) {
                    return;
                }
                ratingDialog.dismiss();
                if (score >= 4) {
                    openAppStore();
                }
            }
        }, 2000);
    }

    private void hideControlsForDefaultImage() {
        // A null URL is skipped. For the sample image the action buttons become INVISIBLE, so they
        // still keep their space in the layout.
        if (resultImageUrl != null && resultImageUrl.equalsIgnoreCase(defaultImageUrl)) {
            binding.retryButton.setVisibility(View.INVISIBLE);
            binding.editPromptButton.setVisibility(View.INVISIBLE);
            binding.feedbackButton.setVisibility(View.INVISIBLE);
            binding.hdButton.setVisibility(View.INVISIBLE);
            //示例图不可复制 prompt 和下载
            binding.copyPromptButton.setEnabled(false);
            binding.copyPromptButton.setAlpha(0.5f);
            binding.downloadButton.setEnabled(false); // 禁用事件
            binding.downloadButton.setAlpha(0.5f); // 调低透明度，让用户知道不能点
        }
    }

    private void updateReferenceImageUI() {
        // Both branches write the generate type back, so the mode always matches what the panel
        // shows. For example, a reference mode with a null URI is reset to the default mode here.
        if (GenerateInfoManager.isGenerateTypeNone(fromHome) || GenerateInfoManager.getSelectImageUri(fromHome) == null) {
            // 恢复默认UI - 灰色状态
            binding.settingsPanel.setSimiGroup.setBackgroundResource(R.drawable.shape_group_normal);
            binding.settingsPanel.ivAddImage.setImageResource(R.drawable.set_add_image_icon);
            binding.settingsPanel.ivAddImage.setRadius(0);

            binding.settingsPanel.tvSimi1.setTextColor(Color.parseColor("#7fffffff"));
            binding.settingsPanel.tvSimiValue.setTextColor(Color.parseColor("#7fffffff"));

            binding.settingsPanel.progressSimi.setProgressDrawable(getResources().getDrawable(R.drawable.layer_seek_normal));
            binding.settingsPanel.progressSimi.setThumb(getResources().getDrawable(R.drawable.shape_seek_thumb_normal));

            binding.settingsPanel.ivDelImage.setVisibility(View.GONE);
            binding.promptPanel.ivEditSetImage.setImageResource(R.drawable.advice_set_icon);

            // 恢复Thumb默认偏移量
            binding.settingsPanel.progressSimi.setThumbOffset(0);

            // 恢复生成模式
            GenerateInfoManager.setGenerateType(fromHome, GenerateInfoManager.GENERATE_TYPE_DEFAULT);
        } else {
            // 设置参考图模式UI
            binding.settingsPanel.setSimiGroup.setBackgroundResource(R.drawable.shape_group_highlight);
            // The bitmap is read from the URI's path first. If that gives nothing, the URI itself
            // is handed to Glide for both image views.
            Bitmap referenceImage = ImageUtils.getBitmap(GenerateInfoManager.getSelectImageUri(fromHome).getPath());
            if (referenceImage != null) {
                binding.settingsPanel.ivAddImage.setImageBitmap(referenceImage);
                binding.promptPanel.ivEditSetImage.setImageBitmap(referenceImage);
            } else {
                Glide.with(binding.settingsPanel.ivAddImage.getContext()).load(GenerateInfoManager.getSelectImageUri(fromHome)).into(binding.settingsPanel.ivAddImage);
                Glide.with(binding.promptPanel.ivEditSetImage.getContext()).load(GenerateInfoManager.getSelectImageUri(fromHome)).into(binding.promptPanel.ivEditSetImage);
            }
            // The 13 dp corner radius and the highlighted slider drawables mark the similarity
            // group as active once a reference image is set.
            binding.settingsPanel.ivAddImage.setRadius(SizeUtils.dp2px(13.0F));
            binding.settingsPanel.tvSimi1.setTextColor(Color.parseColor("#ffffffff"));
            binding.settingsPanel.tvSimiValue.setTextColor(Color.parseColor("#ffffffff"));

            binding.settingsPanel.progressSimi.setProgressDrawable(getResources().getDrawable(R.drawable.layer_seek_highlight));
            binding.settingsPanel.progressSimi.setThumb(getResources().getDrawable(R.drawable.shape_seek_thumb_highlight));
            binding.settingsPanel.ivDelImage.setVisibility(View.VISIBLE);

            // 重置SeekBar的Thumb偏移量
            binding.settingsPanel.progressSimi.setThumbOffset(0);

            // 设置生成模式为参考图模式
            GenerateInfoManager.setGenerateType(fromHome, GenerateInfoManager.GENERATE_TYPE_FIRST);
        }
    }

    private void submitFeedback(long reportDetailId, int level, String remark) {
        // Builds the evaluation request, with remark null for an icon rating. The JSON is logged,
        // then the request is sent with empty callbacks, so the user sees no result or error from
        // the server.
        InEvaluateParam inEvaluateParam = new InEvaluateParam();
        inEvaluateParam.level = level;
        inEvaluateParam.reportDetailId = reportDetailId;
        inEvaluateParam.remark = remark;

        Gson jsonWriter = new Gson();
        String paramJson = jsonWriter.toJson(inEvaluateParam);
        LogUtils.a("postFeedback", paramJson);

        UserInfoManager.submitFeedback(inEvaluateParam, new ResultCallback<DataResponse<Boolean>>() {
            @Override
            public void onSuccess(DataResponse<Boolean> data) {
            }

            @Override
            public void onFail(String errorMessage) {
            }
        });
    }

    @Override
    public void onDestroy() {
        // Only the watermarked copy is recycled here, and the field is cleared so no later code
        // uses the recycled bitmap.
        super.onDestroy();
        // 回收水印图
        if (watermarkedBitmap != null && !watermarkedBitmap.isRecycled()) {
            watermarkedBitmap.recycle();
            watermarkedBitmap = null;
        }
    }

    @Override
    public void onReceiveBusEvent(BusEvent event) {
        super.onReceiveBusEvent(event);
        // A picked image is stored by its path when the path is non-empty, otherwise by its URI.
        // Either way the mode becomes reference-image and the panel is redrawn.
        if (event.eventId == EventType.IMAGE_PICKED) {
            //选中，直接进入选中
            Image image = (Image) (event.data);
            GenerateInfoManager.setSelectImageUri(TextUtils.isEmpty(image.getPath()) ? image.getUri() : Uri.parse(image.getPath()),fromHome);
            GenerateInfoManager.setGenerateType(fromHome, GenerateInfoManager.GENERATE_TYPE_FIRST);
            updateReferenceImageUI();
        } else if (event.eventId == EventType.IMAGE_URI_PICKED) {
            // A URI picked elsewhere is stored as it is, with the same mode switch and redraw.
            GenerateInfoManager.setSelectImageUri((Uri) event.data,fromHome);
            //选中，直接进入选中
            GenerateInfoManager.setGenerateType(fromHome, GenerateInfoManager.GENERATE_TYPE_FIRST);
            updateReferenceImageUI();
        } else if (event.eventId == EventType.CLOSE_RESULT_PAGE) {
            finish();
        }
        // This is a separate check, so CONFIRM_INPUT is handled regardless of the branches above.
        if (event.eventId == EventType.CONFIRM_INPUT) {
            // Text confirmed in EditTextActivity replaces the prompt, which also fires the prompt
            // TextWatcher.
            String text = (String) event.data;
            binding.promptPanel.etPrompt.setText(text);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The keyword view is told which slot is in use each time the screen resumes.
        binding.keywordView.setFromHome(fromHome);
    }

    private void showTipIfNeeded() {
        // The tip is shown once across generations: the first-generate flag is cleared right away,
        // and the tip hides itself after three seconds.
        if (GenerateInfoManager.isFirstGenerate()) {
            // 是否首次
            GenerateInfoManager.markFirstGenerateDone();
            binding.firstTipView.setVisibility(View.VISIBLE);
            ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.firstTipView.setVisibility(View.GONE);
                }
            }, 3000);
        }
    }

    /**
     * 高清引导弹窗
     *
     * @param imageHeight 结果图高度
     */
    private void showHdGuidePopup(int imageHeight) {
        // A full-screen, non-focusable, unclipped popup anchored at the top of the root view. Its
        // preview image view takes the given height, so it lines up with the result image.
        PopupWindow popupWindow = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.popup_hd_guid, null);
        popupWindow.setContentView(view);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(false);
        popupWindow.setClippingEnabled(false);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.color_transparent_1));
        popupWindow.showAtLocation(binding.getRoot(), Gravity.TOP, 0, 0);
        ImageView resultImageView = view.findViewById(R.id.iv_result_image);
        ViewGroup.LayoutParams layoutParams = resultImageView.getLayoutParams();
        layoutParams.height = imageHeight;
        resultImageView.setLayoutParams(layoutParams);
        // The HD action dismisses the popup and starts the VIP HD path directly, without asking
        // for an ad.
        view.findViewById(R.id.lv_hb).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                startGenerateProcess();
            }
        });
        view.findViewById(R.id.fl_empty_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
    }
}

/*
 * Runs the screen shown while an image is being generated. On start it reads intent extras and
 * shows an optional ad. It then sends one of several server generation requests, chosen from the
 * shared GenerateInfoManager state, and polls the server until the matching report is done. Each
 * creation path stores the returned report id through GenerateInfoManager and then calls
 * fetchGenerateResult, which reschedules itself through the main-looper handler until a record
 * with that id reaches the needed status. The move to the result screen waits for two things: the
 * ad being finished (closed, failed or absent) and a minimum delay since startTime, checked by a
 * 100 ms wait-message loop. A failed creation or upload finishes the activity, usually with a
 * toast, and the back key only opens an exit menu.
 */
package com.prirara.ai.artific.module.generate.activity;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.prirara.ai.artific.R;
import app.config.EventType;
import app.generate.state.GenerateInfoManager;
import app.ui.livedata.ReportGenPicLiveData;
import app.ui.livedata.SelectedModelListLiveData;
import app.report.live.UserInfoLiveData;
import app.ui.binding.ProcessGenerateBinding;
import app.ui.event.BusEvent;
import com.prirara.ai.artific.frame.base.BaseActivity;
import com.prirara.ai.artific.module.generate.bean.AdShowBean;
import com.prirara.ai.artific.module.vip.VipActivity;
import app.remote.manager.ReportImgManager;
import app.remote.manager.ResultCallback;
import app.remote.manager.UploadFileManager;
import e.n.a.a.j.b.h.file.FileInfo;
import com.prirara.ai.artific.respository.server.bean.input.InCreateGuidParam;
import com.prirara.ai.artific.respository.server.bean.input.InCreateImg2ImgParam;
import com.prirara.ai.artific.respository.server.bean.input.InCreateImg2InspirationParam;
import com.prirara.ai.artific.respository.server.bean.input.InCreateText2ImgParam;
import com.prirara.ai.artific.respository.server.bean.input.InGetGeneratePicParam;
import com.prirara.ai.artific.respository.server.bean.output.AwsImageBean;
import com.prirara.ai.artific.respository.server.bean.output.DataResponse;
import com.prirara.ai.artific.respository.server.bean.output.GenerateImageData;
import com.prirara.ai.artific.respository.server.bean.output.ReportGenPicData;
import com.prirara.ai.artific.respository.server.bean.output.ReportGenPicRecord;
import app.util.ChannelUtils;
import e.p.a.a.base.AdShowListener;
import analytics.report.ReportEvents;
import analytics.report.ReportManager;
import ads.strategy.AdDispatcher;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * <p>
 * 生成过程页.
 */
public class GenerateProcessActivity extends BaseActivity<ProcessGenerateBinding> {

    /**
     * Intent extra read in initView. When true, createGuideImage, createModelImage and
     * createText2Img skip increaseLimitCount; createImg2Img increments the count either way.
     */
    public static final String KEY_IS_FREE_USE = "isFreeUse";


    /**
     * 广告数据的键值
     */
    public static final String KEY_AD_SHOW_DATA = "AD_SHOW_DATA";
    /**
     * 生成报告ID
     */
    public static final String KEY_GENERATE_REPORT_ID = "GenerateReportId";


    /**
     * 进入该页面之前展示的广告数据
     */
    private AdShowBean adShowData;

    /**
     * 是否是从首页进入
     */
    private boolean fromHome = true;

    /**
     * animation for generating loop
     */
    public ValueAnimator generatingAnimator;

    /**
     * Counts how many progress messages have triggered a new poll of the generation result.
     */
    private int progressCount = 0;

    /**
     * 进度消息ID
     */
    private int progressMessageId = 100;
    /**
     * 等待消息ID，在图片生成后，需要等待广告关闭或最低等待时间结束，才能跳转页面
     */
    private int waitMessageId = progressMessageId + 1;

    /**
     * 是否展示广告
     */
    private boolean showAdEnabled = false;
    /**
     * 广告是否已经完成展示
     */
    private boolean adFinished = false;

    /**
     * 是否是likeModify页面准备数据的过程
     */
    public boolean isLikeModify = false;

    /**
     * 生成计时开始时间,用于换算要等待的时间
     */
    private long startTime = System.currentTimeMillis();

    /**
     * 形成中页面跳转到新页面之前的最低等待时间
     */
    private long minWaitMillis = 3000L;
    /**
     * 是否免费使用
     */
    private boolean freeUse = false;
    /**
     * 是否是从首页精选点赞出来的数据
     */
    private boolean isLike = false;
    /**
     * 是否请求的高清图
     */
    private boolean isHdRequest = false;
    /**
     * 灵感ID
     */
    private long inspirationId = -1;
    /**
     * 是否在结果页展示会员优惠弹窗
     */
    private boolean showResultVipDiscountDialog = false;

    /**
     * Main-looper handler that drives two loops by message id. progressMessageId starts another
     * poll, and waitMessageId re-checks whether the result screen can be opened.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Each progress message counts one poll and issues a new request; the retry delay (500
            // ms or 1000 ms) was chosen by fetchGenerateResult when it posted the message.
            if (progressMessageId == msg.what) {
                progressCount++;
                fetchGenerateResult();
            } else if (waitMessageId == msg.what) {
                // Re-checks every 100 ms. Example: minWaitMillis is 2500 and the ad closed,
                // resetting startTime, 1 s before the image was ready; about 15 more checks pass
                // before navigation.
                if (checkReadyToJump()) {
                    navigateToResult();
                } else {
                    handler.sendEmptyMessageDelayed(waitMessageId, 100);
                }
            }
        }
    };
    /**
     * 奖励广告是否已经完成.
     */
    private boolean rewardReceived = false;

    /**
     * 检测是否可以跳转到结果页.
     */
    private boolean checkReadyToJump() {
        // Both conditions must hold. showAd sets adFinished when there is no ad or when the ad
        // closes or fails, and onAdClosed also resets startTime so the minimum wait counts from
        // the close. Example: minWaitMillis 2400, ad closed at t, result ready at t+1 s gives
        // false until t+2.4 s.
        return adFinished && (System.currentTimeMillis() - startTime >= minWaitMillis);
    }

    /**
     * 跳转到结果页面，跳转前先移除handler缓存消息
     */
    private void navigateToResult() {
        // Clearing every pending message stops both the poll loop and the wait loop, so neither
        // can send another request or a second navigation after the jump. The null check matters
        // because onDestroy sets handler to null.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        LogUtils.a("MultiAdTest", "准备跳转到生成结果展示页面");
        Bundle bundle = new Bundle();
        // fromHome, isLike and the discount-dialog flag are always put. The inspiration id is
        // added only when it is not the -1 sentinel, which the template branch of startGenerate
        // sets on purpose.
        bundle.putBoolean(GenerateInfoManager.EXTRA_GENERATE_FROM_HOME, fromHome);
        bundle.putBoolean("isLike", isLike);
        if (inspirationId != -1) {
            bundle.putLong(GenerateInfoManager.EXTRA_INSPIRATION_ID_GENERATE, inspirationId);
        }
        bundle.putBoolean(GenerateInfoManager.EXTRA_IS_SHOW_RESULT_VIP_DISCOUNT_DIALOG, showResultVipDiscountDialog);
        navigateWithBundleAndFinish(GenerateNewResultActivity.class, bundle, true);
    }

    /**
     * 隐藏视图。
     */
    private void hideWithAnimation(View container, View panel) {
        // The whole container is hidden only when the panel's hide animation ends, so the overlay
        // stays visible while the panel animates out.
        Animation hideAnim = AnimationUtils.loadAnimation(this, R.anim.anim_menu_hide);
        panel.startAnimation(hideAnim);
        hideAnim.setAnimationListener(new Animation.AnimationListener() {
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

    /**
     * 上传图片,并生成
     */
    private void uploadImageAndStart(String uploadUrl, FileInfo info) {
        // Second step of local-image generation. uploadLocalImage has already stored showUrl as
        // the result URL, so once the file reaches uploadUrl, createImg2Img sends that URL as
        // imgBucketUrl. A failure shows the message and closes the screen.
        UploadFileManager.uploadImage(uploadUrl, info, new ResultCallback<String>() {
            @Override
            public void onSuccess(String data) {
                createImg2Img();
            }

            @Override
            public void onFail(String errorMsg) {
                ToastUtils.showShort(errorMsg);
                finish();
            }
        });
    }

    /**
     * 获取生成结果.
     */
    private void fetchGenerateResult() {
        // Polls the report list with a default parameter object and looks for the record whose
        // reportId equals the id stored by whichever create call ran.
        ReportImgManager.getGeneratePicList(new InGetGeneratePicParam(), new ResultCallback<DataResponse<ReportGenPicData>>() {
            @Override
            public void onSuccess(DataResponse<ReportGenPicData> data) {
                // Callbacks can arrive after the user has left; returning here stops the loop from
                // posting to a handler that onDestroy has cleared and nulled.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // An empty response counts as "not ready yet" and is retried after 1 s instead of
                // ending the screen.
                if (data == null || data.data == null) {
                    handler.sendEmptyMessageDelayed(progressMessageId, 1000);
                    return;
                }
                boolean isFinishReport = false;
                List<ReportGenPicRecord> reportGenPicRecords = new ArrayList<>();
                // 需要判断图片是否生成完成
                for (ReportGenPicRecord record : data.data.records) {
                    // A normal request is done when its record reaches status 5. An HD request,
                    // flagged by isHdRequest, is done only at status 10, and its record is marked
                    // isHD. The first matching record is published to ReportGenPicLiveData and the
                    // scan stops.
                    if (!isHdRequest && record.reportId == GenerateInfoManager.getCurGenerateReportId() && record.status == 5) {
                        isFinishReport = true;
                        ReportGenPicLiveData.getInstance().assign(record);
                        break;
                    }
                    if (isHdRequest && record.reportId == GenerateInfoManager.getCurGenerateReportId() && record.status == 10) {//高清图
                        record.isHD = true;
                        isFinishReport = true;
                        ReportGenPicLiveData.getInstance().assign(record);
                        break;
                    }
                }
                // The full record list is published on every successful poll, whether or not the
                // target record is finished.
                reportGenPicRecords.addAll(data.data.records);
                app.report.live.ReportGenPicLiveData.getInstance().setValue(reportGenPicRecords);
                if (isFinishReport) {
                    // Elapsed time is measured from the statGenerateTime preference written by
                    // startGenerate, not from startTime, so any ad time is included. Example:
                    // 12000 ms falls in the 10–15 s bucket.
                    long startMillis = SPUtils.getInstance().getLong("statGenerateTime");
                    long currentTime = System.currentTimeMillis();
                    long totalTime = currentTime - startMillis;
                    reportGenerateTime(totalTime);
                    // 判断是否可以跳转
                    if (checkReadyToJump()) {
                        // 准备条件满足，开始跳转到页面
                        navigateToResult();
                    } else {
                        // 准备条件不满足，等待一定时间再试
                        LogUtils.a("MultiAdTest", "当前图片已经生成，但还需等待关闭广告或等待2-5s");
                        // Here the image exists but the ad is still open or the minimum wait has
                        // not passed. The wait loop takes over, and no further poll is scheduled.
                        handler.sendEmptyMessageDelayed(waitMessageId, 100);
                    }
                } else {
                    // 如果图片没有生成，等待一段时间后重试
                    handler.sendEmptyMessageDelayed(progressMessageId, 500);
                }
            }

            @Override
            public void onFail(String errorMsg) {
                // Failed polls are retried every second for as long as the activity lives; no
                // counter limits the retries.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // 如果请求失败，等待一段时间后重试
                handler.sendEmptyMessageDelayed(progressMessageId, 1000);
            }
        });
    }

    /**
     * 显示广告
     */
    private void showAd(AdShowBean adShowData) {
        // Resetting adFinished first makes the jump wait for the ad's callbacks. With no ad data
        // the flag is set at once, and a "noad" building event is reported together with the
        // user's VIP state.
        adFinished = false;
        if (adShowData == null) {
            adFinished = true;
            ReportManager.reportWithStartupFlag(ReportEvents.eventBuilding.withExtraParam("noad").withVip(UserInfoLiveData.getInstance().isVip()));
            return;
        }
        // onAdClosed and onAdFailed both allow the jump. Only a close restarts the startTime clock
        // and reports "showad". onAdReward records the reward through setRewardReceived.
        AdDispatcher.showAd(adShowData.adShowType, this, adShowData.sceneKey, new AdShowListener() {
            @Override
            public void onAdReward() {
                setRewardReceived(true);
            }

            @Override
            public void onAdImpression() {
            }

            @Override
            public void onAdClosed() {
                adFinished = true;
                // Restarting the clock keeps the progress screen up for at least minWaitMillis
                // after the ad is dismissed.
                startTime = System.currentTimeMillis();
                ReportManager.reportWithStartupFlag(ReportEvents.eventBuilding.withExtraParam("showad").withVip(UserInfoLiveData.getInstance().isVip()));
            }

            @Override
            public void onAdFailed() {
                adFinished = true;
            }
        });
    }

    /**
     * 开始生成文本的动画
     */
    private void startLoadingAnimation() {
        // 创建1到4的渐变动画
        generatingAnimator = ValueAnimator.ofInt(1, 2, 3, 4);
        // Linear interpolation over 3000 ms with three keyframe segments gives about 1 s per
        // integer step. Example: at 1.5 s the animated value is 2.5, cast to 2, so the text shows
        // "Generating..".
        generatingAnimator.setInterpolator(new LinearInterpolator());
        // 设置重复模式为重新开始
        generatingAnimator.setRepeatMode(ValueAnimator.RESTART);
        // 设置动画时长（可根据需要调整）
        generatingAnimator.setDuration(3000);
        // 设置重复次数为无限次
        generatingAnimator.setRepeatCount(ValueAnimator.INFINITE);
        generatingAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                LogUtils.a("GenerateReportId", "anim" + value);
                // Value 4 has no branch, so "Generating..." stays on screen until the repeat
                // brings value 1 back.
                if (value == 1) {
                    binding.animGenerating.setText("Generating.");
                } else if (value == 2) {
                    binding.animGenerating.setText("Generating..");
                } else if (value == 3) {
                    binding.animGenerating.setText("Generating...");
                }
            }
        });
        // The animator repeats forever; onDestroy ends it.
        generatingAnimator.start();
    }

    /**
     * 显示菜单。
     */
    private void showMenuWithAnimation(View container, View panel) {
        // Starts the panel's slide-in and makes the container visible at once. This is the reverse
        // of hideWithAnimation, which hides the container only when its animation ends.
        Animation showAnim = AnimationUtils.loadAnimation(this, R.anim.anim_menu_show);
        panel.startAnimation(showAnim);
        container.setVisibility(View.VISIBLE);
    }

    /**
     * Called from the ad listener's onAdReward.
     */
    public void setRewardReceived(boolean rewarded) {
        this.rewardReceived = rewarded;
    }

    /**
     * 开始生成图片
     */
    private void startGenerate() {

        // The branches below have a fixed priority: pending HD parameters, then a guide
        // inspiration, then the non-VIP template path, then inspiration-based generation, then
        // image-to-image when an image is selected, and otherwise text-to-image. The preference
        // write below happens before any request, so the reported duration covers the whole run.
        EventBus.getDefault().post(new BusEvent(EventType.GENERATE_START));// 发送生成开始事件

        /**储存生成开始时间*/
        SPUtils.getInstance().put("statGenerateTime", System.currentTimeMillis());
        // 存储输入指令
        if (GenerateInfoManager.getInspiration() == null || (!GenerateInfoManager.getInspiration().isReward && !GenerateInfoManager.getInspiration().isGuid)) {
            // The prompt is saved to history unless the inspiration is a reward or guide one; with
            // no inspiration it is always saved.
            GenerateInfoManager.addPromptHistory(GenerateInfoManager.getPrompt(fromHome));
        }
        if (GenerateInfoManager.getHdParam() != null) {
            LogUtils.a("startGenerate", "hd");
            fetchHdImage();
            // Makes fetchGenerateResult wait for status 10 instead of status 5.
            isHdRequest = true;
        } else if (GenerateInfoManager.getInspiration() != null && GenerateInfoManager.getInspiration().isGuid) {
            LogUtils.a("startGenerate", "guild");
            createGuideImage(GenerateInfoManager.getInspiration().id);
            // The guide flag is cleared right after the request is sent, so a later generation
            // with the same inspiration takes another branch.
            GenerateInfoManager.getInspiration().isGuid = false;
        } else if (GenerateInfoManager.getInspiration() != null && !UserInfoLiveData.getInstance().isVip() && !GenerateInfoManager.getInspiration().isUseReal && GenerateInfoManager.getInspiration().id > 0 && !isLikeModify) {
            LogUtils.a("startGenerate", "精选--假生成");
            inspirationId = -1;
            if (GenerateInfoManager.getInspiration().isReward) {
                // A reward inspiration also makes the result screen show the VIP discount dialog.
                showResultVipDiscountDialog = true;
            }
            createModelImage(GenerateInfoManager.getInspiration().id);
            isLike = true;
        } else if (GenerateInfoManager.getInspiration() != null && GenerateInfoManager.isUseInspiration() && !GenerateInfoManager.getInspiration().isUseReal && GenerateInfoManager.getInspiration().id > 0) {
            createImg2Inspiration(GenerateInfoManager.getInspiration().id);
        } else if (GenerateInfoManager.isGenerateTypeOne(fromHome) && GenerateInfoManager.getSelectImageUri(fromHome) != null) {
            // An http or https URI is already remote, so it becomes the result URL directly. Any
            // other URI is treated as a local file path and uploaded first.
            if (GenerateInfoManager.getSelectImageUri(fromHome) != null && GenerateInfoManager.getSelectImageUri(fromHome).getScheme() != null && GenerateInfoManager.getSelectImageUri(fromHome).getScheme().startsWith("http")) {
                GenerateInfoManager.setResultUrl(fromHome, GenerateInfoManager.getSelectImageUri(fromHome).toString());
                createImg2Img();
            } else {
                uploadLocalImage();
            }
        } else {
            createText2Img();
        }
    }

    /**
     * 上传本地图片。
     */
    private void uploadLocalImage() {
        // A missing URI and an empty path both end the screen with a toast instead of sending a
        // request without an image.
        if (GenerateInfoManager.getSelectImageUri(fromHome) == null) {
            ToastUtils.showShort("image file invalid !");
            finish();
            return;
        }
        String filePath = GenerateInfoManager.getSelectImageUri(fromHome).getPath();

        if (TextUtils.isEmpty(filePath)) {
            ToastUtils.showShort("image file invalid !");
            finish();
            return;
        }
        // The file name is used as the upload label and to request an upload slot.
        File file = new File(filePath);
        String fileName = file.getName();

        FileInfo info = new FileInfo();
        info.label = fileName;
        info.path = filePath;
        // 获取上传路径
        UploadFileManager.fetchImg2ImgUrl(fileName, new ResultCallback<DataResponse<AwsImageBean>>() {
            @Override
            public void onSuccess(DataResponse<AwsImageBean> data) {
                if (data == null || data.data == null || TextUtils.isEmpty(data.data.showUrl) || TextUtils.isEmpty(data.data.uploadUrl)) {
                    finish();
                    return;
                }
                // showUrl is stored before the upload starts, so createImg2Img can read it once
                // the upload succeeds.
                GenerateInfoManager.setResultUrl(fromHome, data.data.showUrl);
                LogUtils.a("uploadimage", "showUrl = " + data.data.showUrl);
                uploadImageAndStart(data.data.uploadUrl, info);
            }

            @Override
            public void onFail(String errorMsg) {
                ToastUtils.showShort(errorMsg);
                finish();
            }
        });

    }

    /**
     * 引导生成图片
     */
    private void createGuideImage(long modelId) {
        // Sends createGuide with the inspiration id. On success the limit count is charged unless
        // freeUse is set, and polling starts.
        LogUtils.a("GenerateReportId", "modelId guild== " + modelId);
        ReportImgManager.createGuide(new InCreateGuidParam(modelId), new ResultCallback<DataResponse<GenerateImageData>>() {
            @Override
            public void onSuccess(DataResponse<GenerateImageData> data) {
                if (!freeUse) {
                    GenerateInfoManager.increaseLimitCount();
                }
                // The id must be stored before polling, because fetchGenerateResult matches
                // records against it.
                GenerateInfoManager.setCurGenerateReportId(data.data.id);
                fetchGenerateResult();
            }

            @Override
            public void onFail(String errorMsg) {
                ToastUtils.showShort(errorMsg);
                finish();
            }
        });
    }

    /**
     * 精选模板假生成
     */
    private void createModelImage(long modelId) {

        LogUtils.a("GenerateReportId", "modelId false == " + modelId);

        // Sends the same request as createGuideImage, then reports a "surprise" or "like" template
        // event and clears that flag, so each flag's event is sent once.
        ReportImgManager.createGuide(new InCreateGuidParam(modelId), new ResultCallback<DataResponse<GenerateImageData>>() {
            @Override
            public void onSuccess(DataResponse<GenerateImageData> data) {

                if (!freeUse) {
                    GenerateInfoManager.increaseLimitCount();
                }

                if (GenerateInfoManager.getInspiration() != null) {
                    if (GenerateInfoManager.getInspiration().isReward) {
                        ReportManager.reportEvent(ReportEvents.eventTemplate.withExtraParam("surprise"));
                        GenerateInfoManager.getInspiration().isReward = false;
                    } else if (GenerateInfoManager.getInspiration().isLike) {
                        ReportManager.reportEvent(ReportEvents.eventTemplate.withExtraParam("like"));
                        GenerateInfoManager.getInspiration().isLike = false;
                    }
                }


                GenerateInfoManager.setCurGenerateReportId(data.data.id);
                fetchGenerateResult();
            }

            @Override
            public void onFail(String errorMsg) {
                ToastUtils.showShort(errorMsg);
                finish();
            }
        });
    }

    /**
     * 获取高清图片
     */
    private void fetchHdImage() {

        // Sends the stored HD parameters. Success clears them, so the next startGenerate does not
        // take the HD branch again. The current report id is left unchanged, so polling watches
        // that id until status 10.
        ReportImgManager.hdImage(GenerateInfoManager.getHdParam(), new ResultCallback<DataResponse<Boolean>>() {
            @Override
            public void onSuccess(DataResponse<Boolean> data) {
                GenerateInfoManager.setHdParam(null);
                fetchGenerateResult();
            }

            @Override
            public void onFail(String errorMsg) {
                ToastUtils.showShort(errorMsg);
                finish();
            }
        });
    }

    /**
     * 图片生成图片。
     */
    private void createImg2Img() {
        InCreateImg2ImgParam imgParam = new InCreateImg2ImgParam();
        // Falls back to the first selected model when no model id is stored (zero or less) and the
        // selection is not empty; otherwise the stored id is sent even if it is zero or less.
        // Example: stored 0 and selected ids [17, 23] send 17.
        if (GenerateInfoManager.getModelId(fromHome) <= 0 && SelectedModelListLiveData.getInstance().getValue() != null && !SelectedModelListLiveData.getInstance().getValue().isEmpty()) {
            imgParam.modelId = SelectedModelListLiveData.getInstance().getValue().get(0).id;
        } else {
            imgParam.modelId = GenerateInfoManager.getModelId(fromHome);
        }
        imgParam.prompt = GenerateInfoManager.getPrompt(fromHome);
        imgParam.imgBucketUrl = GenerateInfoManager.getResultUrl(fromHome);
        // Size, similarity, CFG and step values come from the shared GenerateInfoManager settings.
        imgParam.sizeType = GenerateInfoManager.getType();
        imgParam.similar = GenerateInfoManager.getSimilarValue();
        imgParam.cfgScale = GenerateInfoManager.getCfgValue();
        imgParam.sampleSteps = GenerateInfoManager.getSampleSteps();
        LogUtils.a("GenerateReportId", "modelId == " + imgParam.modelId);

        ReportImgManager.createImg2Img(imgParam, new ResultCallback<DataResponse<GenerateImageData>>() {
            @Override
            public void onSuccess(DataResponse<GenerateImageData> data) {
                GenerateInfoManager.setCurGenerateReportId(data.data.id);
                // This path increments the limit count whether or not freeUse is set.
                GenerateInfoManager.increaseLimitCount();
                fetchGenerateResult();
            }

            @Override
            public void onFail(String errorMsg) {
                ToastUtils.showShort(errorMsg);
                finish();
            }
        });
    }

    /**
     * 灵感生成图片。
     */
    private void createImg2Inspiration(long modelId) {

        LogUtils.a("GenerateReportId", "modelId == " + modelId);

        // Sends only the inspiration id and does not change the limit count.
        ReportImgManager.createInspiration2Img(new InCreateImg2InspirationParam(modelId), new ResultCallback<DataResponse<GenerateImageData>>() {
            @Override
            public void onSuccess(DataResponse<GenerateImageData> data) {
                GenerateInfoManager.setCurGenerateReportId(data.data.id);
                fetchGenerateResult();
            }

            @Override
            public void onFail(String errorMsg) {
                ToastUtils.showShort(errorMsg);
                finish();
            }
        });
    }


    /**
     * 文本生成图片。
     */
    private void createText2Img() {
        InCreateText2ImgParam imgParam = new InCreateText2ImgParam();
        // Same model fallback as in createImg2Img, using the first selected model when no positive
        // id is stored.
        if (GenerateInfoManager.getModelId(fromHome) <= 0 && SelectedModelListLiveData.getInstance().getValue() != null && !SelectedModelListLiveData.getInstance().getValue().isEmpty()) {
            imgParam.modelId = SelectedModelListLiveData.getInstance().getValue().get(0).id;
        } else {
            imgParam.modelId = GenerateInfoManager.getModelId(fromHome);
        }
        imgParam.prompt = GenerateInfoManager.getPrompt(fromHome);
        imgParam.sizeType = GenerateInfoManager.getType();
        imgParam.similar = GenerateInfoManager.getSimilarValue();
        imgParam.cfgScale = GenerateInfoManager.getCfgValue();
        imgParam.sampleSteps = GenerateInfoManager.getSampleSteps();

        LogUtils.a("GenerateReportId", "modelId == ture " + imgParam.modelId);

        // Logs the whole request as JSON.
        LogUtils.a("GenerateReportId", "startGenerate 生成：" + new Gson().toJson(imgParam));

        ReportImgManager.createText2Img(imgParam, new ResultCallback<DataResponse<GenerateImageData>>() {
            @Override
            public void onSuccess(DataResponse<GenerateImageData> data) {
                GenerateInfoManager.setCurGenerateReportId(data.data.id);
                if (!freeUse) {
                    GenerateInfoManager.increaseLimitCount();
                }
                // Polling starts before the template reporting below. The reward, like and
                // className flags are checked in that order; only the first one present is
                // reported, and it is then cleared.
                fetchGenerateResult();

                if (GenerateInfoManager.getInspiration() != null) {
                    if (GenerateInfoManager.getInspiration().isReward) {
                        GenerateInfoManager.getInspiration().isReward = false;
                        ReportManager.reportEvent(ReportEvents.eventTemplate.withExtraParam("surprise"));
                    } else if (GenerateInfoManager.getInspiration().isLike) {
                        GenerateInfoManager.getInspiration().isLike = false;
                        ReportManager.reportEvent(ReportEvents.eventTemplate.withExtraParam("like"));
                    } else if (!TextUtils.isEmpty(GenerateInfoManager.getInspiration().className)) {
                        ReportManager.reportEvent(ReportEvents.eventTemplate.withExtraParam(GenerateInfoManager.getInspiration().className));
                        GenerateInfoManager.getInspiration().className = null;
                    }
                }

            }

            @Override
            public void onFail(String errorMsg) {
                ToastUtils.showShort(errorMsg);
                finish();
            }
        });
    }

    /**
     * 上报生成时间相关事件
     *
     * @param duration 当前生成时间
     */
    private void reportGenerateTime(long duration) {
        // Upper bounds are inclusive and in milliseconds. Examples: 5000 goes to 0–5 s, 5001 to
        // 6–10 s, 60000 to 31–60 s and 60001 to over 60 s.
        if (duration <= 5000) {
            ReportManager.reportGenerateTime(ReportEvents.duration0To5s);
        } else if (duration <= 10000) {
            ReportManager.reportGenerateTime(ReportEvents.duration6To10s);
        } else if (duration <= 15000) {
            ReportManager.reportGenerateTime(ReportEvents.duration10To15s);
        } else if (duration <= 20000) {
            ReportManager.reportGenerateTime(ReportEvents.duration15To20s);
        } else if (duration <= 30000) {
            ReportManager.reportGenerateTime(ReportEvents.duration21To30s);
        } else if (duration <= 60000) {
            ReportManager.reportGenerateTime(ReportEvents.duration31To60s);
        } else {
            ReportManager.reportGenerateTime(ReportEvents.durationOver60s);
        }
    }

    @Override
    public void initView() {
        // Intent extras are read first. The ad is shown before startGenerate, so adFinished is
        // already settled (true when there is no ad) before any poll result checks it.
        isLikeModify = getIntent().getBooleanExtra(GenerateInfoManager.EXTRA_IS_LIKE_MODIFY, false);

        startTime = System.currentTimeMillis();
        Random random = new Random();
        // Gives 2000 to 2999 ms. Example: nextInt returns 437, so minWaitMillis is 2437.
        minWaitMillis = 2000 + random.nextInt(1000);

        freeUse = getIntent().getBooleanExtra(KEY_IS_FREE_USE, false);

        inspirationId = getIntent().getLongExtra(GenerateInfoManager.EXTRA_INSPIRATION_ID_GENERATE, -1);

        fromHome = getIntent().getBooleanExtra(GenerateInfoManager.EXTRA_GENERATE_FROM_HOME, true);

        // Whether an ad is shown depends only on showAd receiving non-null adShowData.
        showAdEnabled = getIntent().getBooleanExtra(GenerateInfoManager.EXTRA_GENERATE_SHOW_AD, false);
        adShowData = (AdShowBean) getIntent().getSerializableExtra(KEY_AD_SHOW_DATA);

        showAd(adShowData);
        // The binding's generating variable is set from the user's VIP status.
        binding.setGenerating(UserInfoLiveData.getInstance().isVip());
        binding.setClickListener(this);
        binding.toolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        Glide.with(this).load(R.drawable.generate_anim_v).into(binding.ivGenerateAnim);
        startGenerate();
        startLoadingAnimation();
        // 生成页面视图
        ReportManager.reportWithStartupFlag(ReportEvents.eventChannelGenerate.withExtraParam(ChannelUtils.getChannel()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_process_generate;
    }

    /**
     * 拦截返回。
     */
    @Override
    public void onBackPressed() {
        // Back never leaves directly; it only opens the exit menu, and leaving needs the menu's
        // exit button.
        showMenuWithAnimation(binding.layerProcessExitMenu.menuContainer, binding.layerProcessExitMenu.menuPanel);
    }

    /**
     * 处理退出菜单点击，关闭与退出。
     */
    public void handleMenuClick(int id) {
        // The container, the overlay and the close button all dismiss the menu; only the exit
        // button finishes the screen.
        if (id == binding.layerProcessExitMenu.menuContainer.getId() || id == binding.layerProcessExitMenu.menuOverlay.getId() || id == binding.layerProcessExitMenu.menuClose.getId()) {
            // 关闭菜单
            hideWithAnimation(binding.layerProcessExitMenu.menuContainer, binding.layerProcessExitMenu.menuPanel);
        } else if (id == binding.layerProcessExitMenu.menuExitButton.getId()) {
            // 返回上一级
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // The Join Pro button opens VipActivity with the source "Building" and leaves this screen.
        if (v.getId() == binding.btnJoinPro.getId()) {
            Bundle bundle = new Bundle();
            bundle.putString("vip_page_from", "Building");
            navigateWithBundleAndFinish(VipActivity.class, bundle, true);
        } else if (v.getId() == binding.layerProcessExitMenu.menuContainer.getId() || v.getId() == binding.layerProcessExitMenu.menuOverlay.getId() || v.getId() == binding.layerProcessExitMenu.menuExitButton.getId() || v.getId() == binding.layerProcessExitMenu.menuClose.getId()) {
            handleMenuClick(v.getId());
        }
    }

    @Override
    public void onDestroy() {
        // Ending the animator stops its endless repeat. Clearing the messages stops both the poll
        // loop and the wait loop.
        super.onDestroy();
        if (generatingAnimator != null) {
            generatingAnimator.end();
        }

        // 移除所有未处理的消息
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

}

/*
 * Decides whether to show a retention discount dialog and which one, then builds it from Google
 * Play billing details. showRetentionDialog drops null activities, VIP users, a missing product
 * list and disabled remote switches. It then reuses the discount type saved in SPUtils, or draws
 * one with random rolls and saves it, so later calls show the same kind of dialog. Each show
 * method looks up a product bean by id, reads prices from its first two subscription offers and
 * sets a dismiss listener that clears the shared countdown listener. weekOption keeps the random
 * dialog's tier in memory for the process lifetime, while the saved discount type lasts until
 * checkDialogVersion sees a new version code.
 */
package app.countdown;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.prirara.ai.artific.module.gpay.bean.ProductIdBean;

import ads.strategy.AdConfigManager;
import analytics.report.ReportEvents;
import analytics.report.ReportManager;
import app.report.live.UserInfoLiveData;
import app.vip.live.ProductListLiveData;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;

import java.util.Random;

/**
 * 挽留弹窗工具类
 * 负责不同类型弹窗的显示逻辑判断，支持随机折扣和固定折扣
 */
public class RetentionDialogs {
    //周订阅
    public static final String  PRODUCT_50_WEEKLY ="50weekly";
    /**
     * Ids passed to findByDiscountType; the random dialog pairs 50weekly, 60weekly and 70weekly
     * with the labels 50%, 40% and 30%.
     */
    public static final String  PRODUCT_60_WEEKLY ="60weekly";
    public static final String  PRODUCT_70_WEEKLY = "70weekly";
    public static final String  PRODUCT_YEARLY = "yearly";

    // 统计数据
    public static final String SOURCE_VIP_BACK="vip_back";
    public static final String SOURCE_RESULT_BACK="result_back";
    public static final String SOURCE_SURPRISE_INSPIRATION="surprise_inspiration";
    public static final String SOURCE_APP_EXIT="App_exit";
    public static final String SOURCE_HOME_CLICK="home_click";
    /**
     * Written by each dialog's click listener just before the purchase starts, with the scene key
     * of that dialog; null until then.
     */
    public static String lastClickKey ;//用户点击的那个页面来到的挽留弹窗

    //日志TAG
    public static final String RETENTION_LOG_TAG = "RetentionDialog";

    //第一次随机弹窗
    public static final String FIRST_RANDOM_DIALOG_KEY = "FIRST_RANDOM_DIALOG";
    public static final String FIRST_RANDOM_DIALOG_STATE_KEY = "FIRST_RANDOM_DIALOG_STATE";
    //折扣
    public static final String DISCOUNT_TYPE_KEY = "DISCOUNT_TYPE";
    /**
     * Values saved under DISCOUNT_TYPE_KEY, with 0 meaning none chosen. FORTY_PERCENT shows the
     * yearly dialog, FIFTY_PERCENT the fixed weekly one and RANDOM the random weekly one.
     */
    public static final int DISCOUNT_TYPE_FORTY_PERCENT = 1;
    public static final int DISCOUNT_TYPE_FIFTY_PERCENT = 2;
    public static final int DISCOUNT_TYPE_RANDOM = 3;

    //三种折扣的选项
    public static int  weekOption=0;
    public static final int WEEK_OPTION_FIFTY = 5;
    public static final int WEEK_OPTION_FORTY = 6;
    public static final int WEEK_OPTION_THIRTY = 7;

    // 版本校验
    public static final String VERSION_CODE_KEY = "saveDialogVersionCode";
    
    /**
     * 根据折扣类型获取折扣数字
     * @return 折扣数字字符串，如 "40%"、"50%"
     */
    public static String getDiscountPercent() {
        // For RANDOM the result depends on weekOption. While it is still 0 no if matches and
        // control falls through to default, returning "", as it also does for type 0 or any
        // unknown type.
        int discountType = getDiscountType();
        switch (discountType) {
            case DISCOUNT_TYPE_FORTY_PERCENT:
                return "40%";
            case DISCOUNT_TYPE_FIFTY_PERCENT:
                return "50%";
            case DISCOUNT_TYPE_RANDOM:
                // 根据随机选择的周订阅类型返回对应折扣
                if(weekOption==WEEK_OPTION_FIFTY) return "50%";
                if(weekOption==WEEK_OPTION_FORTY) return "40%";
                if(weekOption==WEEK_OPTION_THIRTY) return "30%";
            default:
                return "";
        }

    }


    public static int getDiscountType() {
        // 0 is returned when nothing was saved, which the class reads as no type chosen.
        return SPUtils.getInstance().getInt(DISCOUNT_TYPE_KEY, 0);
    }

    public static boolean isFirstRandomDialog() {
        // Defaults to true, so the 40%/30% coin flip in showRandomWeekDialog applies until
        // markFirstRandomDialogShown writes false.
        return SPUtils.getInstance().getBoolean(FIRST_RANDOM_DIALOG_KEY, true);
    }

    public static boolean isDiscountTypeFixed() {
        int type = getDiscountType();
        return type == DISCOUNT_TYPE_FORTY_PERCENT || type == DISCOUNT_TYPE_FIFTY_PERCENT;
    }


    public static void saveDiscountType(int value) {
        SPUtils.getInstance().put(DISCOUNT_TYPE_KEY, value);
    }

    public static void markFirstRandomDialogShown() {
        SPUtils.getInstance().put(FIRST_RANDOM_DIALOG_KEY, false);
    }

    public static void resetDiscountType() {
        SPUtils.getInstance().put(DISCOUNT_TYPE_KEY, 0);
    }

    /**
     * A saved code of 0 means first run: the code is stored and the discount type kept. Any later
     * mismatch stores the new code and resets the type to 0, so the next showRetentionDialog draws
     * again. For example, saved 12 and current 13 gives saved 13 and type 0.
     */
    public static void checkDialogVersion(int currentVersionCode) {
        int savedVersionCode = SPUtils.getInstance().getInt(VERSION_CODE_KEY, 0);
        if (savedVersionCode == 0) {
            SPUtils.getInstance().put(VERSION_CODE_KEY, currentVersionCode);
            return;
        }
        if (savedVersionCode != currentVersionCode) {
            SPUtils.getInstance().put(VERSION_CODE_KEY, currentVersionCode);
            resetDiscountType();
        }
    }

    /**
     * 智能弹窗显示方法
     *
     */
    public static void showRetentionDialog(Activity context, String key) {
        if (context == null) return;
        //如果是vip 不展示折扣弹窗
        if (UserInfoLiveData.getInstance().isVip()) {
            return;
        }
        // 如果产品信息为空 不展示折扣弹窗
        if(ProductListLiveData.getInstance().getValue() == null){
            return;
        }

        // year_open and week_open are compared with rolls in 1..100 below, and open is the
        // per-scene switch, where 0 disables that scene.
        int year_open = AdConfigManager.getVipRetentionDialog();//是否展示yearlydialog
        int week_open = AdConfigManager.getWeekRetentionDialog(); //是否展示weekdialog
        int open = AdConfigManager.getDialogSceneValue(key);//具体的开关
        int random_int = new Random().nextInt(100) + 1; //随机数

        // 输出相关信息用于调试

        LogUtils.a(RETENTION_LOG_TAG,
                "VipRetentionDialog:"+year_open+" -- weekRetentionDialog:"+week_open+ " -- key:"+key+" -- keyOpen:"+open
                        +" -- random int:"+random_int);

        // 如果控制台都没打开 不展示折扣弹窗
        if(year_open ==0 || open == 0){
            return;
        }
        // 如果已经有折扣类型 直接展示
        int discountType = getDiscountType();
        // Once a type is saved, the rolls are skipped and every scene shows that same kind of
        // dialog until resetDiscountType runs.
        if (discountType != 0) {
            LogUtils.a(RETENTION_LOG_TAG, "已经确定折扣类型--直接显示 --type："+discountType);
            showDialogByDiscountType(context, key, discountType);
            return;
        }

        // 第一次进入，用yearlydiscount控制。如果超过yearratio（或yearratio为101），展示年订阅挽留弹窗
        if(random_int > year_open || year_open == 101){
            // Saved before showing, so the type sticks even if the show method returns early for
            // missing billing data.
            saveDiscountType(DISCOUNT_TYPE_FORTY_PERCENT);
            showDialogByDiscountType(context, key, DISCOUNT_TYPE_FORTY_PERCENT);
            return;
        }

        //用户有权益打开yearlydialog  用weekratio来确定展示rangedialog or guyearlydiscount
        int week_random_int = new Random().nextInt(100) + 1;
        LogUtils.a(RETENTION_LOG_TAG, "week -- RandomInt:"+week_random_int);

        // With week_open 60, rolls 1..60 give the random dialog and 61..100 the fixed one;
        // week_open 0 always gives the fixed one.
        if(week_random_int <= week_open){
            //展示range
            saveDiscountType(DISCOUNT_TYPE_RANDOM);
            showRandomWeekDialog(context, key);
        }else{
            //展示guweekyearlydiscount
            saveDiscountType(DISCOUNT_TYPE_FIFTY_PERCENT);
            showFixedWeekDialog(context, key);
        }
    }

    private static void showDialogByDiscountType(Activity context, String key, int discountType) {

        // A type outside the three constants shows nothing.
        switch (discountType) {
            case DISCOUNT_TYPE_FORTY_PERCENT:
                showYearlyDialog(context, key);
                break;
            case DISCOUNT_TYPE_FIFTY_PERCENT:
                showFixedWeekDialog(context, key);
                break;
            case DISCOUNT_TYPE_RANDOM:
                showRandomWeekDialog(context, key);
                break;
        }
    }




    @SuppressLint("DefaultLocale")
    private static void showYearlyDialog(Activity activity, String key) {
        LogUtils.a(RETENTION_LOG_TAG, "year dialog");
        ProductIdBean info = ProductListLiveData.getInstance().findByDiscountType(PRODUCT_YEARLY);
        if (info == null){
            return;
        }
        // Needs at least two subscription offers, otherwise nothing is shown and no show event is
        // reported. Offer 1 supplies the struck-through price and currency, offer 0 the current
        // price and micros.
        if(info.originDetails != null &&
                info.originDetails.getSubscriptionOfferDetails() != null &&
                info.originDetails.getSubscriptionOfferDetails().size() >=2){
            String originalPrice = info.originDetails.getSubscriptionOfferDetails().get(1).getPricingPhases()
                    .getPricingPhaseList().get(0).getFormattedPrice();
            String currentPrice = info.originDetails.getSubscriptionOfferDetails().get(0).getPricingPhases()
                    .getPricingPhaseList().get(0).getFormattedPrice();
            String currency = info.originDetails.getSubscriptionOfferDetails().get(1).getPricingPhases()
                    .getPricingPhaseList().get(0).getPriceCurrencyCode();
            long priceAmountMicros = info.originDetails.getSubscriptionOfferDetails().get(0).getPricingPhases()
                    .getPricingPhaseList().get(0).getPriceAmountMicros();

            // 微单位价格先整除为整数金额，再按48周均分
            String weekPrice = currency + String.format("%.2f", priceAmountMicros / 1000000L / 48.0) + "/week";
            // Zero micros would give a 0.00 weekly figure, so a fixed text is used instead.
            if (priceAmountMicros == 0) {
                weekPrice = "US$0.41/week";
            }
            if (TextUtils.isEmpty(originalPrice)) {
                originalPrice = "US$29.99";
            }
            if (TextUtils.isEmpty(currentPrice)) {
                currentPrice = "US$19.99";
            }
            // The activity serves both as the dialog's Context and as the Activity the purchase is
            // launched from.
            Dialog dialog = new YearlyDialog(activity,originalPrice,currentPrice,weekPrice, key, info,activity);
            // 关键：设置弹窗关闭监听
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // 弹窗关闭时清除倒计时监听器
                    RetentionCountdown.setBackListener(null);
                }
            });
            // Reported only after every check has passed and the dialog is built.
            ReportManager.reportWithStartupFlag(ReportEvents.eventDiscountShow.withExtraParam(key));

            dialog.show();
        }
    }


    private static void showFixedWeekDialog(Activity context, String key) {
        LogUtils.a(RETENTION_LOG_TAG, "week Fixed dialog");
        ProductIdBean info = ProductListLiveData.getInstance().findByDiscountType(PRODUCT_50_WEEKLY);
        if (info == null){
            return;
        }
        if(info.originDetails != null &&
                info.originDetails.getSubscriptionOfferDetails() != null &&
                info.originDetails.getSubscriptionOfferDetails().size() >=2){
            //获取不同价格
            String originalPrice = info.originDetails.getSubscriptionOfferDetails().get(0).getPricingPhases()
                    .getPricingPhaseList().get(0).getFormattedPrice();
            String currentPrice = info.originDetails.getSubscriptionOfferDetails().get(1).getPricingPhases()
                    .getPricingPhaseList().get(0).getFormattedPrice();
            if (TextUtils.isEmpty(originalPrice)) {
                originalPrice = "US$4.99";
            }
            if (TextUtils.isEmpty(currentPrice)) {
                currentPrice = "US$9.99";
            }
            // Argument order: currentPrice (offer 1) fills the dialog's struck-through
            // originalPrice, and originalPrice (offer 0) fills its finalPrice.
            Dialog dialog = new FixedWeekDialog(context,currentPrice,originalPrice,key,info,context);
            // 关键：设置弹窗关闭监听
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // 弹窗关闭时清除倒计时监听器
                    RetentionCountdown.setBackListener(null);
                }
            });
            ReportManager.reportWithStartupFlag(ReportEvents.eventDiscountShow.withExtraParam(key));
            dialog.show();
            
        }

    }


    private static void showRandomWeekDialog(Activity context, String key) {
        LogUtils.a(RETENTION_LOG_TAG, "week random dialog");
        // Overwritten by each matching branch below; it stays only if weekOption holds a value
        // other than 0, 5, 6 or 7.
        ProductIdBean info = ProductListLiveData.getInstance().findByDiscountType(PRODUCT_50_WEEKLY);
        String discountLabel="OFF 50%";
        // The first call in a process picks the tier: 50% by default, or, while
        // isFirstRandomDialog is true, a nextInt(2) coin flip. A 0 gives 40% on 60weekly and a 1
        // gives 30% on 70weekly. Later calls reuse weekOption, so the same tier and label come
        // back.
        if (weekOption == 0){
            //一次随机，两次专用
            info = ProductListLiveData.getInstance().findByDiscountType(PRODUCT_50_WEEKLY);
            weekOption=WEEK_OPTION_FIFTY;
            if(!RetentionDialogs.isFirstRandomDialog()){
                discountLabel="OFF 50%";
            }else{
                int i = new Random().nextInt(2);
                if(i==0){
                    //0的话展示60
                    discountLabel="OFF 40%";
                    weekOption=WEEK_OPTION_FORTY;
                    info = ProductListLiveData.getInstance().findByDiscountType(PRODUCT_60_WEEKLY);
                }else{
                    // 否则展示70
                    discountLabel="OFF 30%";
                    weekOption=WEEK_OPTION_THIRTY;
                    info = ProductListLiveData.getInstance().findByDiscountType(PRODUCT_70_WEEKLY);
                }
            }

        }else if (weekOption == WEEK_OPTION_FIFTY){
            info = ProductListLiveData.getInstance().findByDiscountType(PRODUCT_50_WEEKLY);

        }else if (weekOption == WEEK_OPTION_FORTY){
            info = ProductListLiveData.getInstance().findByDiscountType(PRODUCT_60_WEEKLY);
            discountLabel="OFF 40%";

        }else if (weekOption == WEEK_OPTION_THIRTY){
            info = ProductListLiveData.getInstance().findByDiscountType(PRODUCT_70_WEEKLY);
            discountLabel="OFF 30%";
        }
        // No bean with the chosen id in the product list: nothing is shown and weekOption keeps
        // its pick.
        if (info == null){
            return;
        }
        if(info.originDetails != null &&
                info.originDetails.getSubscriptionOfferDetails() != null &&
                info.originDetails.getSubscriptionOfferDetails().size() >=2){
            // Offer 0 becomes the weekly price shown with "/", and offer 1 the later price quoted
            // in the tip.
            String weekprice = info.originDetails.getSubscriptionOfferDetails().get(0).getPricingPhases()
                    .getPricingPhaseList().get(0).getFormattedPrice();
            String oldprice = info.originDetails.getSubscriptionOfferDetails().get(1).getPricingPhases()
                    .getPricingPhaseList().get(0).getFormattedPrice();
            Dialog dialog = new RandomWeekDialog(context,discountLabel,weekprice,oldprice,key,info,context);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    RetentionCountdown.setBackListener(null);
                }
            });
            ReportManager.reportWithStartupFlag(ReportEvents.eventDiscountShow.withExtraParam(key));
            dialog.show();
        }
    }




}

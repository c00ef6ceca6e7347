/*
 * Defines shared ReportLogInfo instances that are passed to ReportManager. They cover screen and
 * purchase steps, duration buckets, ad and interstitial funnel steps, and channel steps. The
 * one-argument constructor stores the string as extraParam and leaves eventName null, so the event
 * name comes from the ReportManager method that sends the object; reportWithStartupFlag, for
 * example, sets First_Startup or NotFirst_Startup. These are shared mutable objects, and those
 * report methods set eventName on the object they receive. AdSelector therefore passes a
 * withExtraParam copy rather than eventAdTrigger itself.
 */
package analytics.report;

public class ReportEvents {

    /**
     * Screen and purchase-flow steps; each string becomes the artgKey parameter when logged.
     */
    public static final ReportLogInfo eventProcess = new ReportLogInfo("process");
    public static final ReportLogInfo eventLoading = new ReportLogInfo("loading");
    public static final ReportLogInfo eventVip = new ReportLogInfo("VIP");
    public static final ReportLogInfo eventVipClick = new ReportLogInfo("VIP_Click");
    public static final ReportLogInfo eventVipClickSuccess = new ReportLogInfo("VIP_Click_Success");
    public static final ReportLogInfo eventVipClickFail = new ReportLogInfo("VIP_Click_Fail");
    public static final ReportLogInfo eventConnectGpSuccess = new ReportLogInfo("CONNECT_GP_SUCCESS");
    public static final ReportLogInfo eventConnectGpFail = new ReportLogInfo("CONNECT_GP_FAIL");
    public static final ReportLogInfo eventShowProductSuccessInit = new ReportLogInfo("SHOW_PRODUCT_SUCCESS_INIT");
    public static final ReportLogInfo eventShowProductFailInit = new ReportLogInfo("SHOW_PRODUCT_FAIL_INIT");
    public static final ReportLogInfo eventShowProductSuccessAfter = new ReportLogInfo("SHOW_PRODUCT_SUCCESS_AFTER");
    public static final ReportLogInfo eventShowProductFailAfter = new ReportLogInfo("SHOW_PRODUCT_FAIL_AFTER");
    public static final ReportLogInfo eventLaunchPayPageSuccess = new ReportLogInfo("LAUNCH_PAY_PAGE_SUCCESS");
    public static final ReportLogInfo eventLaunchPayPageFail = new ReportLogInfo("LAUNCH_PAY_PAGE_FAIL");

    public static final ReportLogInfo eventVipListFail = new ReportLogInfo("VIP_List_Fail");
    public static final ReportLogInfo eventVipListSuccess = new ReportLogInfo("VIP_List_Success");
    public static final ReportLogInfo eventVipSucc = new ReportLogInfo("VIP_Succ");
    public static final ReportLogInfo eventHome = new ReportLogInfo("home");
    public static final ReportLogInfo eventGenerate = new ReportLogInfo("generate");
    public static final ReportLogInfo eventBuilding = new ReportLogInfo("Building");
    public static final ReportLogInfo eventBtnWatchAd = new ReportLogInfo("btnWatchAd");
    public static final ReportLogInfo eventGenerateResults = new ReportLogInfo("Generate_results");
    public static final ReportLogInfo eventRemoveMark = new ReportLogInfo("removemark");
    public static final ReportLogInfo eventDownload = new ReportLogInfo("Download");
    public static final ReportLogInfo eventDiscountShow = new ReportLogInfo("Discount_Show");
    public static final ReportLogInfo eventDiscountClick = new ReportLogInfo("Discount_Click");
    public static final ReportLogInfo eventDiscountClickSuccess = new ReportLogInfo("Discount_Click_Success");
    public static final ReportLogInfo eventDiscountSucc = new ReportLogInfo("Discount_Succ");
    public static final ReportLogInfo eventSave = new ReportLogInfo("save");


    public static final ReportLogInfo eventMyPage = new ReportLogInfo("MyPage");
    public static final ReportLogInfo eventCommunity = new ReportLogInfo("community");
    public static final ReportLogInfo eventCommunityDetail = new ReportLogInfo("community_detail");

    /**
     * Duration bucket labels. Sent through reportGenerateTime, one is logged under generate_time
     * with the label as its parameter.
     */
    public static final ReportLogInfo duration0To5s = new ReportLogInfo("0-5s");
    public static final ReportLogInfo duration6To10s = new ReportLogInfo("6-10s");
    public static final ReportLogInfo duration10To15s = new ReportLogInfo("10-15s");
    public static final ReportLogInfo duration15To20s = new ReportLogInfo("15-20s");
    public static final ReportLogInfo duration21To30s = new ReportLogInfo("21-30s");
    public static final ReportLogInfo duration31To60s = new ReportLogInfo("31-60s");
    public static final ReportLogInfo durationOver60s = new ReportLogInfo("over60s");

    /**
     * Unlike the rest, this sets eventName to Template and extraParam to an empty string, so
     * withExtraParam replaces the empty value instead of joining onto it.
     */
    public static final ReportLogInfo eventTemplate = new ReportLogInfo("Template", "");

    public static final ReportLogInfo eventFrequency = new ReportLogInfo("Frequency");

    /**
     * Distinct objects with the same strings as eventVipClickSuccess and eventVipSucc, so setting
     * an event name on one does not touch the other.
     */
    public static final ReportLogInfo eventVipClickSuccessCopy = new ReportLogInfo("VIP_Click_Success");
    public static final ReportLogInfo eventVipSuccCopy = new ReportLogInfo("VIP_Succ");


    /**
     * AdSelector extends eventAdTrigger per scene: with the scene key home it is logged with
     * artgKey ad_trigger_home.
     */
    public static final ReportLogInfo eventAdTrigger = new ReportLogInfo("ad_trigger");
    public static final ReportLogInfo eventAdReady = new ReportLogInfo("ad_ready");
    public static final ReportLogInfo eventAdShow = new ReportLogInfo("ad_show");
    public static final ReportLogInfo eventAdClick = new ReportLogInfo("ad_click");

    /**
     * Interstitial funnel steps, kept apart from the ad_ steps above.
     */
    public static final ReportLogInfo eventIntTrigger = new ReportLogInfo("int_trigger");
    public static final ReportLogInfo eventIntReady = new ReportLogInfo("int_ready");
    public static final ReportLogInfo eventIntShow = new ReportLogInfo("int_show");
    public static final ReportLogInfo eventIntClick = new ReportLogInfo("int_click");

    /**
     * Channel steps, sent the same way as the other constants.
     */
    public static final ReportLogInfo eventChannelRegister = new ReportLogInfo("channel_register");
    public static final ReportLogInfo eventChannelGenerate = new ReportLogInfo("channel_generate");
    public static final ReportLogInfo eventChannelGet = new ReportLogInfo("channel_get");

}

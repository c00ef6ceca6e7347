/*
 * Holds string constants that name ad placements and sources, grouped by where the ad appears: the
 * entry point the user came from, the result page, the VIP page and the splash screen. There is no
 * logic here, only values.
 */
package app.ads.events;

public class AdEventNames {

    // ==============================================================
    // 广告入口 from 字段
    // ==============================================================
    public static final String SOURCE_HOME = "by_home";
    public static final String SOURCE_TEMPLATE = "by_template";
    public static final String SOURCE_SURPRISED = "by_surprised";
    public static final String SOURCE_EDIT = "by_edit";
    public static final String SOURCE_RETRY = "by_retry";
    public static final String SOURCE_CANCEL_MARK = "by_cancelMark";

    /**
     * Result-page placements: a reward placement and an interstitial shown when leaving the page.
     */
    public static final String RESULT_HD_REWARD = "result_hd_reward";
    public static final String RESULT_BACK_INTERSTITIAL = "result_back_int";

    // ==============================================================
// VIP 页面插屏
// ==============================================================
    public static final String VIP_BACK_INTERSTITIAL = "vip_back_int";
    public static final String VIP_LOAD_INTERSTITIAL = "vip_load_int";

    // ==============================================================
// Splash 广告
// ==============================================================
    public static final String SPLASH = "Splash";
    public static final String SPLASH_PERMANENT = "Splash_permanent";

}

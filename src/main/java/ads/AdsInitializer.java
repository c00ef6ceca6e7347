package ads;

import android.app.Application;
import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.blankj.utilcode.util.Utils;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.tp.adx.open.InnerSdk;
import com.tradplus.ads.open.TradPlusSdk;

import app.config.AppConfig;

/**
 * Starts the SDKs of the ad networks that ads.network loads from: AdMob, Facebook Audience
 * Network, TradPlus and its ADX, and Adjust, which takes their ad revenue. Called once from the
 * Application, after Utils.init.
 */
public class AdsInitializer {
    private static final String TRADPLUS_APP_ID = "YOUR_TRADPLUS_APP_ID";

    /**
     * @param testMode whether Facebook serves test ads
     */
    public static void initSdks(boolean testMode) {
        Application app = Utils.getApp();
        MobileAds.initialize(app);
        AdSettings.setTestMode(testMode);
        AudienceNetworkAds.initialize(app);
        TradPlusSdk.initSdk(app, TRADPLUS_APP_ID);
        InnerSdk.initSdk();
        // Adjust (ad revenue, attribution) starts only with an app token set.
        if (!TextUtils.isEmpty(AppConfig.ADJUST_APP_TOKEN)) {
            Adjust.onCreate(new AdjustConfig(app, AppConfig.ADJUST_APP_TOKEN, AdjustConfig.ENVIRONMENT_SANDBOX));
        }
    }
}

package tracking;

import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;
import com.blankj.utilcode.util.SPUtils;

/**
 * Reads the install attribution from Adjust and reports ad revenue to it.
 */
public class AdjustTracker {
    private static final String KEY_SAVED_NETWORK = "key_adjust_network";

    /**
     * Becomes true once Adjust has returned an attribution.
     */
    public static boolean isAttributed = false;

    /**
     * The network of the last attribution Adjust returned, kept across starts; empty before any.
     */
    public static String getSavedNetwork() {
        AdjustAttribution attribution = Adjust.getAttribution();
        if (attribution != null) {
            isAttributed = true;
            if (!TextUtils.isEmpty(attribution.network)) {
                SPUtils.getInstance().put(KEY_SAVED_NETWORK, attribution.network);
            }
        }
        return SPUtils.getInstance().getString(KEY_SAVED_NETWORK, "");
    }

    /**
     * True when Adjust has both an adid and an attribution for this install.
     */
    public static boolean isAdjustOk() {
        return !TextUtils.isEmpty(Adjust.getAdid()) && Adjust.getAttribution() != null;
    }

    /**
     * AdMob reports paid events in micros: 1,500,000 micros is 1.5 units of the currency.
     */
    public static void trackAdmobRevenue(long valueMicros, String currencyCode) {
        AdjustAdRevenue adRevenue = new AdjustAdRevenue(AdjustConfig.AD_REVENUE_ADMOB);
        adRevenue.setRevenue(valueMicros / 1000000.0, currencyCode);
        Adjust.trackAdRevenue(adRevenue);
    }

    /**
     * TradPlus gives the eCPM in USD per thousand impressions, so one impression earns ecpm / 1000.
     * An empty or unreadable value is not reported.
     */
    public static void trackEcpmEvent(String ecpm) {
        if (TextUtils.isEmpty(ecpm)) {
            return;
        }
        double value;
        try {
            value = Double.parseDouble(ecpm);
        } catch (NumberFormatException e) {
            return;
        }
        AdjustAdRevenue adRevenue = new AdjustAdRevenue(AdjustConfig.AD_REVENUE_SOURCE_PUBLISHER);
        adRevenue.setRevenue(value / 1000.0, "USD");
        adRevenue.setAdRevenueNetwork("TradPlus");
        adRevenue.setAdImpressionsCount(1);
        Adjust.trackAdRevenue(adRevenue);
    }
}

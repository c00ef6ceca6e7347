/*
 * Works out the install channel and advertising id, mainly from the Adjust SDK with
 * SharedPreferences fallbacks, and builds the common parameter map for reporting. getReportParams
 * also sends a channel event whenever the resolved channel differs from the last one reported.
 */
package app.util;

import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.SPUtils;

import analytics.report.ReportEvents;
import analytics.report.ReportManager;
import app.remote.manager.UserInfoManager;
import tracking.AdjustTracker;

import java.util.HashMap;
import java.util.Map;

public class ChannelUtils {
    public static final String KEY_ADID_NAME = "key_adid_name";
    public static final String KEY_CHANNEL_NAME = "key_channel_name";
    public static final String KEY_REPORT_CHANNEL = "key_report_channel";
    public static final String DEFAULT_CHANNEL = "defaultChannel";
    public static final String DEFAULT_ADID = "defaultAdid";

    public static String getAdid() {
        String adid = Adjust.getAdid();
        // A non-empty live adid overwrites the stored copy; otherwise the last stored adid, or
        // DEFAULT_ADID, is returned.
        if (!TextUtils.isEmpty(adid)) {
            SPUtils.getInstance().put(KEY_ADID_NAME, adid);
        } else {
            adid = SPUtils.getInstance().getString(KEY_ADID_NAME, DEFAULT_ADID);
        }
        return adid;
    }

    public static String getChannel() {
        String channel = "";
        // Attribution is used only once Adjust has an adid; the network name is preferred, with
        // trackerName as the fallback.
        if (Adjust.getAttribution() != null && !TextUtils.isEmpty(Adjust.getAdid())) {
            channel = Adjust.getAttribution().network;
            if (TextUtils.isEmpty(channel)) {
                channel = Adjust.getAttribution().trackerName;
            }
        }
        String network = AdjustTracker.getSavedNetwork();

        if (TextUtils.isEmpty(channel)) {
            // The saved network is used unless it is empty or contains "organic" in any letter
            // case; for example " Organic " falls back to the stored channel or DEFAULT_CHANNEL.
            if (TextUtils.isEmpty(network) || network.trim().toLowerCase().contains("organic")) {
                channel = SPUtils.getInstance().getString(KEY_CHANNEL_NAME, DEFAULT_CHANNEL);
            } else {
                channel = network;
            }
        } else {
            // Only a channel taken from Adjust attribution is persisted; a channel taken from the
            // saved network is not stored.
            SPUtils.getInstance().put(KEY_CHANNEL_NAME, channel);
        }

        return channel;
    }

    public static Map<String, String> getReportParams() {
        String reportChannel = SPUtils.getInstance().getString(KEY_REPORT_CHANNEL, "");
        String channel = getChannel();

        // The comparison ignores case, so a change from "abc" to "ABC" reports nothing, while the
        // first call or a genuinely new channel sends the event and records the new value.
        if (TextUtils.isEmpty(reportChannel) || !reportChannel.equalsIgnoreCase(channel)) {
            ReportManager.reportWithStartupFlag(ReportEvents.eventChannelGet.withExtraParam(channel).withExtraParam(AdjustTracker.isAdjustOk() ? "change" : "no"));
            SPUtils.getInstance().put(KEY_REPORT_CHANNEL, channel);
        }

        Map<String, String> paramMap = new HashMap<>();
        paramMap.put(UserInfoManager.serialNumberKey, getMachineSerialNumber());
        paramMap.put("platform", "android");
        paramMap.put("appname", "ArtG");
        paramMap.put("channel", channel);
        paramMap.put("adid", getAdid());
        paramMap.put("appversion", "2.3.3");

        return paramMap;
    }

    public static String getMachineSerialNumber() {
        return DeviceUtils.getUniqueDeviceId();
    }
}

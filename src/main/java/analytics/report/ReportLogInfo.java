/*
 * Carries an event name and one extra parameter string for analytics reports. withVip and
 * withExtraParam build new instances, so shared constants stay unchanged. The setters mutate the
 * object in place and return this for chaining.
 */
package analytics.report;

import android.text.TextUtils;

public class ReportLogInfo {
  public String eventName;
  public String extraParam;

  /**
   * Event names that ReportManager assigns before logging: the startup pair by first-launch state,
   * and generate_time and VIP_Data by the dedicated report methods.
   */
  public static final String firstStartup = "First_Startup";
  public static final String notFirstStartup = "NotFirst_Startup";

  public static final String generateTime = "generate_time";
  public static final String vipData = "VIP_Data";

  public static final String vipPageFrom = "vip_page_from";

  /**
   * Parameter strings, not event names; they go into extraParam.
   */
  public static final String loadParam = "load";
  public static final String generateParam = "generate";
  public static final String buildingParam = "Building";

  public static final String surprisedParam = "surprised";
  public static final String homeGenerateParam = "home_generate";
  public static final String templateParam = "template";
  public static final String likeTemplateParam = "like_template";
  public static final String resultsParam = "results";
  public static final String unlimitedPopupParam = "unlimitedPopup";
  public static final String advicePopupParam = "AdvicePopup";
  public static final String myPageParam = "MyPage";

  public static final String hdParam = "HD";
  public static final String limitWordParam = "limit_word";

  public ReportLogInfo(String extraParam) {
    this.extraParam = extraParam;
  }

  public ReportLogInfo(String eventName, String extraParam) {
    this.extraParam = extraParam;
    this.eventName = eventName;
  }

  /**
   * Copies the name and parameter and appends _vip for VIP users, so VIP becomes VIP_vip.
   */
  public ReportLogInfo withVip(boolean isVip) {
    ReportLogInfo reportLogInfo = new ReportLogInfo(this.extraParam);
    reportLogInfo.eventName = this.eventName;
    if (isVip) {
      reportLogInfo.extraParam += "_vip";
    }
    return reportLogInfo;
  }

  public ReportLogInfo withExtraParam(String extraParam) {
    ReportLogInfo reportLogInfo = new ReportLogInfo(this.extraParam);
    reportLogInfo.eventName = this.eventName;
    // An empty suffix returns this rather than the copy, so mutating that result changes the
    // original.
    if (TextUtils.isEmpty(extraParam)) {
      return this;
    }
    // An empty base takes the suffix as is; otherwise the two join with an underscore, so
    // ad_trigger plus home gives ad_trigger_home.
    if (TextUtils.isEmpty(this.extraParam)) {
      reportLogInfo.extraParam = extraParam;
    } else {
      reportLogInfo.extraParam += "_" + extraParam;
    }

    return reportLogInfo;
  }

  public ReportLogInfo setExtraParam(String extraParam) {
    this.extraParam = extraParam;
    return this;
  }

  public ReportLogInfo setEventName(final String eventName) {
    this.eventName = eventName;
    return this;
  }


  @Override
  public String toString() {
    return "ReportLogInfo{" +
        "eventName='" + eventName + '\'' +
        ", extraParam='" + extraParam + '\'' +
        '}';
  }
}

/*
 * Lists source labels, each prefixed by_, as plain string constants. A caller can attach one to an
 * event with ReportLogInfo.withExtraParam, which joins it to the base parameter with an
 * underscore.
 */
package analytics.report;

public class ReportSources {
  public static final String sourceHome = "by_home";
  public static final String sourceSurprised = "by_surprised";
  public static final String sourceTemplate = "by_template";
  public static final String sourceEdit = "by_edit";
  public static final String sourceRetry = "by_retry";
  public static final String sourceResult = "by_result";
  public static final String sourceGuild = "by_guild";
  public static final String sourceLike = "by_like";
  public static final String sourceCancelMark = "by_cancelMark";
}

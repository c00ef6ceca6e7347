/*
 * Sends ReportLogInfo events to Firebase Analytics, creating the FirebaseAnalytics instance from
 * the application context on first use. Every report method logs the event name with a bundle that
 * holds extraParam under artgKey. reportWithStartupFlag, reportGenerateTime and reportVipData
 * first overwrite the event name on the object they receive, while reportEvent uses the name as
 * given. The first-launch state is read from preferences once and cached for the process.
 */
package analytics.report;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

public class ReportManager {

  private static FirebaseAnalytics firebaseAnalytics;
  private static String tag = "ReportManager";

  private static String prefKeyFirstStart = "PREF_KEY_FIRST_START";
  /**
   * -1 means not yet read, 1 means first launch, and 0 means not the first launch.
   */
  private static int firstStartState = -1;

  /**
   * Plain flag held for other code; nothing in this class reads it except the getter.
   */
  private static boolean mainExist;


  public static void reportWithStartupFlag(ReportLogInfo logInfo) {
    if (firebaseAnalytics == null) {
      firebaseAnalytics = FirebaseAnalytics.getInstance(Utils.getApp());
    }


    // Because the name comes from launch state, every event sent here is grouped under
    // First_Startup or NotFirst_Startup and differs only by artgKey.
    if (isFirstStart()) {
      logInfo.setEventName(ReportLogInfo.firstStartup);
    } else {
      logInfo.setEventName(ReportLogInfo.notFirstStartup);
    }

    String key = logInfo.extraParam;
    Bundle bundle = new Bundle();
    bundle.putString("artgKey", key);
    LogUtils.a(tag, String.format("[%s][%s]", logInfo.eventName, key));
    firebaseAnalytics.logEvent(logInfo.eventName, bundle);

  }


  /**
   * Uses the name as set on the object; for constants built with the one-argument constructor that
   * name is null unless a caller set it.
   */
  public static void reportEvent(ReportLogInfo logInfo) {

    if (firebaseAnalytics == null) {
      firebaseAnalytics = FirebaseAnalytics.getInstance(Utils.getApp());
    }

    String key = logInfo.extraParam;
    Bundle bundle = new Bundle();
    bundle.putString("artgKey", key);
    LogUtils.a(tag, String.format("[%s][%s]", logInfo.eventName, key));
    firebaseAnalytics.logEvent(logInfo.eventName, bundle);

  }


  public static void reportGenerateTime(ReportLogInfo logInfo) {
    if (firebaseAnalytics == null) {
      firebaseAnalytics = FirebaseAnalytics.getInstance(Utils.getApp());
    }

    logInfo.setEventName(ReportLogInfo.generateTime);
    String key = logInfo.extraParam;
    Bundle bundle = new Bundle();
    bundle.putString("artgKey", key);
    LogUtils.a(tag, String.format("[%s][%s]", logInfo.eventName, key));
    firebaseAnalytics.logEvent(logInfo.eventName, bundle);

  }


  public static void reportVipData(ReportLogInfo logInfo) {
    if (firebaseAnalytics == null) {
      firebaseAnalytics = FirebaseAnalytics.getInstance(Utils.getApp());
    }

    logInfo.setEventName(ReportLogInfo.vipData);
    String key = logInfo.extraParam;
    Bundle bundle = new Bundle();
    bundle.putString("artgKey", key);
    LogUtils.a(tag, String.format("[%s][%s]", logInfo.eventName, key));
    firebaseAnalytics.logEvent(logInfo.eventName, bundle);

  }

  public static boolean getMainExist() {
    return mainExist;
  }

  // Reads the stored flag once and clears it, so only the first launch reports as first start.
  public static boolean isFirstStart() {
    if (firstStartState == -1) {
      boolean firstStart = SPUtils.getInstance().getBoolean(prefKeyFirstStart, true);
      if (firstStart) {
        firstStartState = 1;
        // Writing false at once means any later launch reads false, while the cached 1 keeps this
        // process reporting true.
        SPUtils.getInstance().put(prefKeyFirstStart, false);
      } else {
        firstStartState = 0;
      }
    }
    return firstStartState == 1;
  }

  public static void setMainExist(boolean mainExist) {

    ReportManager.mainExist = mainExist;
  }
}

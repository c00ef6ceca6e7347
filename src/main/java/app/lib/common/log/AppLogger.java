package app.lib.common.log;

import com.blankj.utilcode.util.LogUtils;

/** The app's one logger: a tag and a message, through utilcode's LogUtils. */
public class AppLogger {

    public static void log(String tag, String msg) {
        LogUtils.dTag(tag, msg);
    }
}

package common.util;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * The application context, available once the Application has called Utils.init.
 */
public class AppContextProvider {

    public static Context getContext() {
        return Utils.getApp();
    }
}

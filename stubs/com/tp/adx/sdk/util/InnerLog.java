// Stand-in for TradPlus ADX's com.tp.adx.sdk.util.InnerLog: the ADX log, through android.util.Log.
package com.tp.adx.sdk.util;

import android.util.Log;

public class InnerLog {
    private static final String TAG = "TradPlusAdx";

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void v(String msg) {
        Log.v(TAG, String.valueOf(msg));
    }
}

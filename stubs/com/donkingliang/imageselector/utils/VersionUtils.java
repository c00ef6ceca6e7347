// Stand-in for ImageSelector's utils.VersionUtils (library not served here): platform version checks.
package com.donkingliang.imageselector.utils;

import android.os.Build;

public class VersionUtils {
    public static boolean isAndroidN() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public static boolean isAndroidQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static boolean isAndroidT() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }
}

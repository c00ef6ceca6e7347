package core.media.base.util;

import android.os.Build;

/**
 * Platform version checks used by the picture picker.
 */
public class VersionUtils {
    public static boolean isAtLeastQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static boolean isAtLeastT() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }
}

package app.display.common.util;

import android.content.res.Resources;

/**
 * Converts density-independent pixels to pixels with the system display metrics.
 */
public class DensityUtil {

    public static int dp2px(float dpValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}

/*
 * Builds three directory paths that all end in the same folder name: one under the app's internal
 * cache, one in the shared pictures area under the package name, and one under the app's external
 * cache.
 */
package app.imagegen.paths;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;

public class CacheDirs {

    public static final String DIR_NAME = "GenerateImg";

    public static String getInternalCacheDir() {
        return Utils.getApp().getCacheDir() + File.separator + DIR_NAME;
    }

    public static String getExternalAppCacheDir() {
        return PathUtils.getExternalPicturesPath() + File.separator + Utils.getApp().getPackageName() + File.separator + DIR_NAME;
    }

    public static String getExternalCacheDir() {
        return PathUtils.getExternalAppCachePath() + File.separator + DIR_NAME;
    }
}

package app.imagegen.paths;

import e.d.a.c.l1;
import e.d.a.c.q0;

import java.io.File;

public class CacheDirs {

    public static final String DIR_NAME = "GenerateImg";

    public static String getInternalCacheDir() {
        return l1.a().getCacheDir() + File.separator + DIR_NAME;
    }

    public static String getExternalAppCacheDir() {
        // Unlike the other two paths, this one puts the package name between the base directory
        // and GenerateImg.
        return q0.w() + File.separator + l1.a().getPackageName() + File.separator + DIR_NAME;
    }

    public static String getExternalCacheDir() {
        return q0.m() + File.separator + DIR_NAME;
    }
}

/*
 * Keeps one large-image path in a static field shared across the process, read and replaced
 * through the accessors, alongside a key name for the link.
 */
package app.scale;

/**
 * 描述：临时大图存储控制类
 */
public class ScaleImageStore {

    /**
     *  大图链接
     */
    public static final String SCALE_IMAGE_URL_KEY = "KEY_SCALE_IMAGE_URL";

    /**
     *  大图连接缓存
     */
    private static String currentImagePath = "";

    public static String getCurrentImagePath() {
        return currentImagePath;
    }

    public static void setCurrentImagePath(String currentImagePath) {
        ScaleImageStore.currentImagePath = currentImagePath;
    }
}

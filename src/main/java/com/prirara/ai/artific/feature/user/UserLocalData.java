package com.prirara.ai.artific.feature.user;

import app.imagecache.ImageCacheManager;

/**
 * The user's data kept on this device.
 */
public class UserLocalData {

    /**
     * Deletes the user's cached pictures; ImageCacheManager then publishes the emptied list.
     */
    public static void clear() {
        ImageCacheManager.clearImageCache();
    }
}

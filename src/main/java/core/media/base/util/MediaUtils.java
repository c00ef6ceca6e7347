package core.media.base.util;

import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Puts a photo taken with the camera into the device's gallery.
 */
public class MediaUtils {
    /**
     * A file uri is handed to the media scanner; a media store uri (already in the gallery) gets
     * the capture time as its date taken.
     */
    public static void saveMedia(Context context, Uri uri, long time) {
        if (uri == null) return;
        if ("file".equals(uri.getScheme())) {
            MediaScannerConnection.scanFile(context, new String[]{uri.getPath()}, new String[]{"image/jpeg"}, null);
        } else {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATE_TAKEN, time);
            context.getContentResolver().update(uri, values, null, null);
        }
    }
}

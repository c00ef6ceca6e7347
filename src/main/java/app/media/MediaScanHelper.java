/*
 * Asks the system media scanner to index files so they show up in media queries; the list and File
 * variants both funnel into scanPaths.
 */
package app.media;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;
import java.util.List;

public class MediaScanHelper {
    public static void scanPathList(Context context, List<String> filePathList) {
        for (String path : filePathList) {
            scanPaths(context, path);
        }
    }

    public static void scanFiles(Context context, File... files) {
        for (File file : files) {
            scanPaths(context, file.getAbsolutePath());
        }
    }

    public static void scanPaths(Context context, String... paths) {
        // Passes the application context and null MIME types and callback, so types are inferred
        // from file extensions and no completion is reported.
        MediaScannerConnection.scanFile(context.getApplicationContext(), paths, null, null);
    }
}

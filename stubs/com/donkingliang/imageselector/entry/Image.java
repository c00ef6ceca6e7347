// Stand-in for ImageSelector's entry.Image (library not served here): one picture of the device's
// media store, with its file path and content uri.
package com.donkingliang.imageselector.entry;

import android.net.Uri;

public class Image {
    private final String path;
    private final long time;
    private final String name;
    private final String mimeType;
    private final Uri uri;

    public Image(String path, long time, String name, String mimeType, Uri uri) {
        this.path = path;
        this.time = time;
        this.name = name;
        this.mimeType = mimeType;
        this.uri = uri;
    }

    /** A picture known only by its uri (a preset url or a picked file): no path, time or name. */
    public Image(Uri uri) {
        this(null, 0L, null, null, uri);
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public Uri getUri() {
        return uri;
    }
}

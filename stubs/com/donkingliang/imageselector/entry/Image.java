// Stand-in for ImageSelector's entry.Image (library not served here): one picture of the device's
// media store, with its file path and content uri.
package com.donkingliang.imageselector.entry;

import android.net.Uri;

public class Image {
    private final String path;
    private final Uri uri;

    /** A picture of the media store. */
    public Image(String path, Uri uri) {
        this.path = path;
        this.uri = uri;
    }

    /** A picture known only by its uri (a preset url or a picked file): no path. */
    public Image(Uri uri) {
        this(null, uri);
    }

    public String getPath() {
        return path;
    }

    public Uri getUri() {
        return uri;
    }
}

/*
 * Callback that receives the image list CameraHelper.pickImages delivers on the UI thread.
 */
package app.util;

import com.donkingliang.imageselector.entry.Image;

import java.util.List;

public interface ImageCallback {
    void onImagesSelected(List<Image> images);
}

// Stand-in for ImageSelector's utils.ImageSelector (library not served here): starts the picking
// screen (ImageSelectorActivity), single or multiple pick; the result carries the picked paths
// under SELECT_RESULT. The camera and preview options change nothing in the stand-in's screen.
package com.donkingliang.imageselector.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.donkingliang.imageselector.ImageSelectorActivity;
import com.donkingliang.imageselector.model.ImageModel;

public class ImageSelector {
    public static final String SELECT_RESULT = "select_result";
    static final String EXTRA_SINGLE = "single";

    public static Builder builder() {
        return new Builder();
    }

    /** Reads the media store ahead of time, so the picking screen opens on a warm provider. */
    public static void preload(Context context) {
        ImageModel.loadImageForSDCard(context, null);
    }

    public static class Builder {
        private boolean single = false;

        public Builder useCamera(boolean useCamera) {
            return this;
        }

        public Builder setSingle(boolean single) {
            this.single = single;
            return this;
        }

        public Builder canPreview(boolean canPreview) {
            return this;
        }

        public void start(Activity activity, int requestCode) {
            Intent intent = new Intent(activity, ImageSelectorActivity.class);
            intent.putExtra(EXTRA_SINGLE, single);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}

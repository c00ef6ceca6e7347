/*
 * Shows local image paths in a list using Glide. A tap wraps the path as an Image, posts
 * IMAGE_SELECTED on the event bus, and finishes the activity. An empty or null path clears the row
 * instead.
 */
package app.ui.inspiration.adapter;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.donkingliang.imageselector.entry.Image;
import com.fcfc.mb.mbnl.R;

import app.ui.adapter.SimpleRecyclerAdapter;
import app.ui.event.BusEvent;
import app.config.EventType;
import org.greenrobot.eventbus.EventBus;

public class LocalImageAdapter extends SimpleRecyclerAdapter<String> {

    /**
     * Used both as Glide's lifecycle scope and as the screen that closes after a pick.
     */
    private Activity activity;

    public LocalImageAdapter(Activity curActivity) {
        this.activity = curActivity;
    }


    @Override
    public boolean isClickEnabled() {
        return true;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_present_image;
    }

    @Override
    public void convert(int position, View itemView, String imagePath) {
        // Null or empty paths clear the row, so no image load runs and no click handler is set.
        if (TextUtils.isEmpty(imagePath)) {
            ImageView emptyImg = itemView.findViewById(R.id.iv_show);
            // Clearing cancels any load still running into this recycled view, so an old image
            // can't show up later.
            Glide.with(activity).clear(emptyImg);
            emptyImg.setImageDrawable(null);
            // Removing the listener stops a recycled row from still reporting the path it showed
            // before.
            itemView.setOnClickListener(null);
            return;
        }

        ImageView img = itemView.findViewById(R.id.iv_show);

        // The source is cached on disk and a load is given up after 10 seconds. No placeholder is
        // set.
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA).timeout(10 * 1000);
        Glide.with(activity).load(imagePath).apply(options).into(img);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored path is parsed into a Uri at tap time, so the event carries the same
                // Image type the camera list uses.
                Image image = new Image(Uri.parse(imagePath));

                EventBus.getDefault().post(new BusEvent(EventType.IMAGE_SELECTED, image));
                activity.finish();
            }
        });
    }
}

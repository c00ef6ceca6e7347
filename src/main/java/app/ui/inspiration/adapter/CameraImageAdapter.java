/*
 * Shows a grid whose first cell is a camera entry and whose later cells show the picked images,
 * and it reports a tap through the event bus. Binding runs through onBindViewHolder, which sends
 * row 0 to convert with position -1 and a null image, and hands every other row to the base class
 * one position lower. A camera tap posts TAKE_PHOTO. An image tap posts IMAGE_SELECTED with the
 * image and then finishes the host activity.
 */
package app.ui.inspiration.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.donkingliang.imageselector.entry.Image;
import com.fcfc.mb.mbnl.R;
import com.prirara.ai.artific.frame.base.BaseActivity;

import app.ui.adapter.SimpleRecyclerAdapter;
import app.ui.event.BusEvent;
import app.config.EventType;
import org.greenrobot.eventbus.EventBus;

public class CameraImageAdapter extends SimpleRecyclerAdapter<Image> {
    /**
     * The host activity is kept so that a tap on an image can close it once the selection has been
     * posted.
     */
    private BaseActivity activity;

    public CameraImageAdapter(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isClickEnabled() {
        return true;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_self_image;
    }

    // One extra cell for the camera entry
    @Override
    public int getItemCount() {
        // Example: with 3 images the grid shows 4 cells, and row 0 is the camera cell.
        return super.getItemCount() + 1;
    }

    @Override
    public void convert(int position, View itemView, Image image) {
        // A real row with no image returns before any view is touched, so its view keeps whatever
        // it showed before. Position -1 passes this check even though its image is null.
        if (position >= 0 && image == null) {
            return;
        }

        ImageView img = itemView.findViewById(R.id.iv_show);
        // Position -1 marks the camera entry cell
        if (position == -1) {
            img.setImageResource(R.drawable.camera_take_icon);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new BusEvent(EventType.TAKE_PHOTO));
                }
            });
        } else {
            // Glide loads the image by its Uri into the reused view.
            Glide.with(img.getContext()).load(image.getUri()).into(img);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new BusEvent(EventType.IMAGE_SELECTED, image));
                    // The event is posted before finish(), so listeners get the selection while
                    // the activity is closing.
                    activity.finish();
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Row 0 has no data item, so it is bound here directly and the base class never sees it.
        if (position == 0) {
            convert(-1, holder.itemView, null);
            return;
        }
        // Shifting by one lines the rows up with the data: row 1 becomes index 0, row 2 becomes
        // index 1, and so on.
        super.onBindViewHolder(holder, position - 1);
    }
}

package app.ui.inspiration.adapter;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.donkingliang.imageselector.entry.Image;
import com.fcfc.mb.mbnl.R;

import app.ui.adapter.SimpleRecyclerAdapter;
import app.ui.event.BusEvent;
import app.config.EventType;

/**
 * Rows of local image paths. Picking one posts an IMAGE_SELECTED event and closes the activity.
 */
public class LocalImageAdapter extends SimpleRecyclerAdapter<String> {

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
        // Null or empty paths are skipped, so no image load runs and no click handler is set.
        if (TextUtils.isEmpty(imagePath)) {
            return;
        }

        ImageView img = itemView.findViewById(R.id.iv_show);

        e.e.a.s.h_2 options = new e.e.a.s.h_2().t(e.e.a.o.k.h_2.c).L0(10 * 1000);
        e.e.a.b_2.C(activity).q(imagePath).a(options).p1(img);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected Image is built from the path parsed as a Uri.
                Image image = new Image(Uri.parse(imagePath));

                m.b.a.c_2.f().q(new BusEvent(EventType.IMAGE_SELECTED, image));
                // The event is posted before the activity finishes.
                activity.finish();
            }
        });
    }
}

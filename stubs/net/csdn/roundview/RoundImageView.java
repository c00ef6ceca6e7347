// Stand-in for RoundView's RoundImageView (library not served here): a AppCompatImageView clipped to
// rounded corners.
package net.csdn.roundview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.kproduce.roundcorners.RoundOutline;

public class RoundImageView extends AppCompatImageView {
    private final RoundOutline outline;

    // Made by layout inflation; defStyleAttr 0, so no theme default style applies.
    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        outline = RoundOutline.apply(this, context, attrs, false);
    }

    public void setRadius(float radius) {
        outline.setRadius(this, radius);
    }
}

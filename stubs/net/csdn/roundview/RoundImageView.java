// Stand-in for RoundView's RoundImageView (library not served here): a AppCompatImageView clipped to
// rounded corners.
package net.csdn.roundview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.kproduce.roundcorners.RoundOutline;

public class RoundImageView extends AppCompatImageView {
    private RoundOutline outline;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        outline = RoundOutline.apply(this, context, attrs, false);
    }

    public void setRadius(float radius) {
        outline.setRadius(this, radius);
    }
}

// Stand-in for RoundView's RoundFrameLayout (library not served here): a FrameLayout clipped to
// rounded corners.
package net.csdn.roundview;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

import com.kproduce.roundcorners.RoundOutline;

public class RoundFrameLayout extends FrameLayout {
    private RoundOutline outline;

    public RoundFrameLayout(Context context) {
        this(context, null);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        outline = RoundOutline.apply(this, context, attrs, false);
    }

    public void setRadius(float radius) {
        outline.setRadius(this, radius);
    }
}

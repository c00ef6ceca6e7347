// Stand-in for RoundView's RoundFrameLayout (library not served here): a FrameLayout clipped to
// rounded corners.
package net.csdn.roundview;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

import com.kproduce.roundcorners.RoundOutline;

public class RoundFrameLayout extends FrameLayout {
    // Made by layout inflation; defStyleAttr 0, so no theme default style applies.
    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        RoundOutline.apply(this, context, attrs, false);
    }
}

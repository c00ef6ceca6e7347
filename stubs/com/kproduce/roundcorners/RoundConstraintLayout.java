// Stand-in for RoundCorners's RoundConstraintLayout (library not served here): a ConstraintLayout clipped to
// rounded corners.
package com.kproduce.roundcorners;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class RoundConstraintLayout extends ConstraintLayout {
    private RoundOutline outline;

    public RoundConstraintLayout(Context context) {
        this(context, null);
    }

    public RoundConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        outline = RoundOutline.apply(this, context, attrs, false);
    }

    public void setRadius(float radius) {
        outline.setRadius(this, radius);
    }
}

// Stand-in for RoundCorners's RoundConstraintLayout (library not served here): a ConstraintLayout clipped to
// rounded corners.
package com.kproduce.roundcorners;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class RoundConstraintLayout extends ConstraintLayout {
    // Made by layout inflation; defStyleAttr 0, so no theme default style applies.
    public RoundConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        RoundOutline.apply(this, context, attrs, false);
    }
}

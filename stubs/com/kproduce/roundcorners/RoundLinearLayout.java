// Stand-in for RoundCorners's RoundLinearLayout (library not served here): a LinearLayout clipped to
// rounded corners.
package com.kproduce.roundcorners;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class RoundLinearLayout extends LinearLayout {
    // Made by layout inflation; defStyleAttr 0, so no theme default style applies.
    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        RoundOutline.apply(this, context, attrs, false);
    }
}

// Stand-in for RoundCorners's RoundTextView (library not served here): a AppCompatTextView clipped to
// rounded corners.
package com.kproduce.roundcorners;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class RoundTextView extends AppCompatTextView {
    // Made by layout inflation; defStyleAttr 0, so no theme default style applies.
    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        RoundOutline.apply(this, context, attrs, false);
    }
}

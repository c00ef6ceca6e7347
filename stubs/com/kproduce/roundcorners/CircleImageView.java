// Stand-in for RoundCorners's CircleImageView (library not served here): a AppCompatImageView clipped to
// a circle.
package com.kproduce.roundcorners;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CircleImageView extends AppCompatImageView {
    // Made by layout inflation; defStyleAttr 0, so no theme default style applies.
    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        RoundOutline.apply(this, context, attrs, true);
    }
}

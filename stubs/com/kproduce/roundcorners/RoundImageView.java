// Stand-in for RoundCorners's RoundImageView (library not served here): a AppCompatImageView clipped to
// rounded corners.
package com.kproduce.roundcorners;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundImageView extends AppCompatImageView {
    // Made by layout inflation; defStyleAttr 0, so no theme default style applies.
    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    // The app's own image views (HeadImageView, SelfSizeImageView) call this one.
    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        RoundOutline.apply(this, context, attrs, false);
    }
}

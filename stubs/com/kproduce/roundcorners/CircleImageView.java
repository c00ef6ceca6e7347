// Stand-in for RoundCorners's CircleImageView (library not served here): a AppCompatImageView clipped to
// a circle.
package com.kproduce.roundcorners;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CircleImageView extends AppCompatImageView {
    private RoundOutline outline;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        outline = RoundOutline.apply(this, context, attrs, true);
    }

    public void setRadius(float radius) {
        outline.setRadius(this, radius);
    }
}

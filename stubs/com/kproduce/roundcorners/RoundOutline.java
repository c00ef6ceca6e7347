// Stand-in helper for the RoundCorners and RoundView libraries (not served here): clips a view to
// rounded corners (or a circle) through its outline. The radius comes from the layout's
// app:cornerRadius, else 8dp.
package com.kproduce.roundcorners;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class RoundOutline extends ViewOutlineProvider {
    private float radius;
    private final boolean circle;

    private RoundOutline(float radius, boolean circle) {
        this.radius = radius;
        this.circle = circle;
    }

    public static RoundOutline apply(View view, Context context, AttributeSet attrs, boolean circle) {
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{com.google.android.material.R.attr.cornerRadius});
        float radius = a.getDimension(0, 8 * context.getResources().getDisplayMetrics().density);
        a.recycle();
        RoundOutline outline = new RoundOutline(radius, circle);
        view.setOutlineProvider(outline);
        view.setClipToOutline(true);
        return outline;
    }

    public void setRadius(View view, float radius) {
        this.radius = radius;
        view.invalidateOutline();
    }

    @Override
    public void getOutline(View view, Outline outline) {
        int w = view.getWidth();
        int h = view.getHeight();
        if (circle) {
            int d = Math.min(w, h);
            outline.setOval((w - d) / 2, (h - d) / 2, (w + d) / 2, (h + d) / 2);
        } else {
            outline.setRoundRect(0, 0, w, h, radius);
        }
    }
}

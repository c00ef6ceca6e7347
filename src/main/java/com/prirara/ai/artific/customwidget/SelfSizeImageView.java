/*
 * Scales the drawable uniformly to the view's measured width and resizes the layout height to keep
 * the drawable's aspect ratio. The work happens in a global layout listener that is added on
 * attach and removed on detach. The last handled intrinsic size is remembered so the same drawable
 * is processed once.
 */
package com.prirara.ai.artific.customwidget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.kproduce.roundcorners.RoundImageView;

public class SelfSizeImageView extends RoundImageView implements ViewTreeObserver.OnGlobalLayoutListener {
    private Matrix matrix;
    private boolean drawableReady = false;
    private int lastWidth = 0;
    private int lastHeight = 0;

    public SelfSizeImageView(Context context) {
        this(context, null);
    }

    @Override
    public void layout(int l, int t, int r, int b) {
        super.layout(l, t, r, b);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Drawable drawable = this.getDrawable();
        if (drawable == null) {
            return;
        } else {
            this.drawableReady = true;
        }

        int dWidth = drawable.getIntrinsicWidth();
        int dHeight = drawable.getIntrinsicHeight();
        float scale = 1.0F;
        // Skips a drawable whose intrinsic size matches the last one handled. This stops the
        // requestLayout below from looping back through this listener, but it also means a new
        // image of the same size is not rescaled.
        if (this.lastWidth == dWidth && this.lastHeight == dHeight) {
            return;
        }

        this.lastWidth = dWidth;
        this.lastHeight = dHeight;

        int measuredWidth = this.getMeasuredWidth();
        int measuredHeight = this.getMeasuredHeight();
        scale = (float) measuredWidth * 1.0F / (float) dWidth * 1.0F;
        this.matrix.setScale(scale, scale);

        ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
        // Height follows the drawable's aspect: width 300 with a 600x400 drawable gives scale 0.5
        // and height round(300 * 0.667) = 200.
        layoutParams.height = Math.round((float) this.getMeasuredWidth() * ((float) dHeight * 1.0F / (float) dWidth * 1.0F));
        this.setLayoutParams(layoutParams);
        this.requestLayout();

        this.setImageMatrix(this.matrix);
    }

    public SelfSizeImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelfSizeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setScaleType(ScaleType.MATRIX);
        this.matrix = new Matrix();
    }
}

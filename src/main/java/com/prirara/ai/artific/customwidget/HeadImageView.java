/*
 * Fits the current drawable into the padded view area by building a scale-and-translate matrix on
 * every global layout pass. When the view and drawable aspect ratios differ by less than 30
 * percent, each axis is stretched separately to fill the area. Otherwise one side is fitted
 * exactly and the other axis gets a stepped fraction of that scale. The listener is added on
 * attach and removed on detach, and the constructors set MATRIX scale type and create the matrix
 * that every pass reuses.
 */
package com.prirara.ai.artific.customwidget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;

import com.kproduce.roundcorners.RoundImageView;

public class HeadImageView extends RoundImageView implements ViewTreeObserver.OnGlobalLayoutListener {

    public HeadImageView(Context context) {
        this(context, null);
    }

    private Matrix matrix;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }

        int dWidth = drawable.getIntrinsicWidth();
        int dHeight = drawable.getIntrinsicHeight();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();

        float scaleX;
        float scaleY;
        float dx;
        float dy = 0;

        // 计算图片宽高比
        float viewAspect = height * 1.0f / width * 1.0f;
        float drawableAspect = dHeight * 1.0f / dWidth * 1.0f;
        // Relative aspect difference: view 100x100 (aspect 1.0) with drawable 100x120 (aspect 1.2)
        // gives 0.2, so the stretch branch runs with scaleY 0.833 and scaleX 1.0.
        float ratio = Math.abs((viewAspect - drawableAspect) / viewAspect);

        // 宽高比相差过小
        if (ratio < 0.3f) {
            // 宽高分别拉伸铺满
            scaleY = height * 1.0f / dHeight * 1.0f;
            scaleX = width * 1.0f / dWidth * 1.0f;
            dx = 0.0f;
        } else {
            // Cross-multiplied test for a drawable relatively wider than the view. For a 100x100
            // view and 200x100 drawable, scaleY is 1.0 and ratioX is 0.5, which picks 0.8. That
            // gives scaleX 0.8 and dx (100 - 160) / 2 = -30, cropping both sides equally.
            if (dWidth * height > width * dHeight) {
                // 上下贴边
                scaleY = height * 1.0f / dHeight * 1.0f;
                // 按比例压缩横向，水平居中
                float ratioX = width * 1.0f / dWidth * scaleY;
                if (ratioX < 0.5f) {
                    scaleX = scaleY * 0.7f;
                } else if (ratioX < 0.65f) {
                    scaleX = scaleY * 0.8f;
                } else if (ratioX < 0.8f) {
                    scaleX = scaleY * 0.9f;
                } else {
                    scaleX = scaleY;
                }
                dx = (width - dWidth * scaleX) * 0.5f;
            } else {
                // 左右贴边
                scaleX = width * 1.0f / dWidth * 1.0f;
                // 按比例压缩纵向
                float ratioY = height * 1.0f / dHeight * scaleX;
                if (ratioY < 0.5f) {
                    scaleY = scaleX * 0.7f;
                } else if (ratioY < 0.65f) {
                    scaleY = scaleX * 0.8f;
                } else if (ratioY < 0.8f) {
                    scaleY = scaleX * 0.9f;
                } else {
                    scaleY = scaleX;
                }
                // dy stays 0 in every branch, so here any leftover or overflowing height sits
                // against the top edge.
                dx = 0.0f;
            }
        }
        matrix.setScale(scaleX, scaleY);
        matrix.postTranslate(Math.round(dx), Math.round(dy));
        setImageMatrix(matrix);
    }

    @Override
    public void requestLayout() {
        super.requestLayout();
    }

    public HeadImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeadImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setScaleType(ScaleType.MATRIX);
        matrix = new Matrix();
    }
}

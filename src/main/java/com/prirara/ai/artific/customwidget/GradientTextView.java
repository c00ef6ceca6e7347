package com.prirara.ai.artific.customwidget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text filled with a left-to-right gradient across the view's width.
 */
public class GradientTextView extends AppCompatTextView {
    private static final int START_COLOR = Color.parseColor("#FF6200EE");
    private static final int END_COLOR = Color.parseColor("#FFFD4AA5");

    public GradientTextView(Context context) {
        this(context, null);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The shader spans the whole width, so the text runs from the start colour to the end one.
        getPaint().setShader(w > 0 ? new LinearGradient(0, 0, w, 0, START_COLOR, END_COLOR, Shader.TileMode.CLAMP) : null);
    }
}

/*
 * Text field that keeps its parent from intercepting touches while its own text can still scroll,
 * so vertical drags move the text instead of an enclosing scroller. A down event claims the
 * gesture, each move re-decides through canScroll, and up releases it.
 */
package com.prirara.ai.artific.customwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

public class PromptEditText extends AppCompatEditText {
    public PromptEditText(@NonNull Context context) {
        super(context);
    }

    public PromptEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PromptEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    private boolean canScroll(EditText editText) {
        int scrollY = editText.getScrollY();
        // Text height minus the inner visible height. Layout 300 in a 200 px view with paddings of
        // 10 and 10 gives 120, and short text gives a negative range.
        int scrollRange = editText.getLayout().getHeight() - (editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());

        if (scrollRange == 0) {
            return false;
        }else {
            // With range -50 and scrollY 0, both tests fail, so the parent keeps the drag.
            return scrollY > 0 || scrollY < scrollRange - 1;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float y = event.getY();
        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Claimed on down so the parent cannot take the gesture before the first move is
                // judged.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (canScroll((this))) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }
}

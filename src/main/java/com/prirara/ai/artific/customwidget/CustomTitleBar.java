package com.prirara.ai.artific.customwidget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.fcfc.mb.mbnl.R;

/**
 * Title bar: a back button on the left, the title (app:title) in the middle and an optional icon on
 * the right, which shows once a caller asks for it.
 */
public class CustomTitleBar extends FrameLayout {
    private final ImageView ivBack;
    private final TextView tvTitle;
    private final ImageView ivRight;

    public CustomTitleBar(Context context) {
        this(context, null);
    }

    public CustomTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The 48dp square becomes pixels: at density 2.0 it is 96 px, so pad is 24 px and each
        // icon draws in the middle 48 px of its square.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        int pad = size / 4;

        ivBack = new ImageView(context);
        ivBack.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        ivBack.setPadding(pad, pad, pad, pad);
        ivBack.setContentDescription("back");
        addView(ivBack, new LayoutParams(size, size, Gravity.START | Gravity.CENTER_VERTICAL));

        tvTitle = new TextView(context);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tvTitle.setTextColor(Color.BLACK);
        tvTitle.setSingleLine(true);
        addView(tvTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        ivRight = new ImageView(context);
        ivRight.setImageResource(android.R.drawable.ic_menu_more);
        ivRight.setPadding(pad, pad, pad, pad);
        ivRight.setVisibility(GONE);
        addView(ivRight, new LayoutParams(size, size, Gravity.END | Gravity.CENTER_VERTICAL));

        // Only the XML route supplies attrs, so a bar built in code keeps an empty title. The
        // TypedArray is recycled once read.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomTitleBar);
            tvTitle.setText(a.getText(R.styleable.CustomTitleBar_title));
            a.recycle();
        }
        // A minimum height already set by the layout or style is kept; otherwise the bar is at
        // least one icon tall.
        if (getMinimumHeight() == 0) {
            setMinimumHeight(size);
        }
        // Until a caller sets its own, back closes the screen the bar sits on.
        ivBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = findActivity(getContext());
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
    }

    /**
     * A view's context may be a wrapper, such as a themed context, so this walks down the base
     * contexts until it reaches an Activity. It returns null if the chain ends without one, and
     * the back click then does nothing.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Replaces the default back behaviour entirely; passing null leaves the button with no click
     * action.
     */
    public void setBackListener(View.OnClickListener listener) {
        ivBack.setOnClickListener(listener);
    }

    /**
     * Asking for the icon also shows it, and it stays visible unless the caller hides the returned
     * view.
     */
    public ImageView getIvRight() {
        ivRight.setVisibility(VISIBLE);
        return ivRight;
    }
}

/*
 * Builds in code a horizontal rounded box holding a 14sp text and a 20dp delete icon, with sizes
 * scaled by screen density. FluidLayoutView reads the text through getTvItem for getContent and
 * removeItem. No click behaviour is set here, so whoever creates the chip must attach the delete
 * action to getIvDel.
 */
package com.prirara.ai.artific.customwidget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A chip for FluidLayoutView: its text and a delete icon side by side in a rounded box. The icon
 * sits two levels below this view (FluidView > box > icon), which the delete handler relies on.
 */
public class FluidView extends FrameLayout {
    private final TextView tvItem;
    private final ImageView ivDel;

    public FluidView(Context context) {
        this(context, null);
    }

    public FluidView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.HORIZONTAL);
        box.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (8 * density);
        // Left padding is 8dp and the other sides 4dp, because the icon's own 4dp left margin
        // spaces it from the text. At density 3.0 that is 24, 12, 12 and 12 px.
        box.setPadding(pad, pad / 2, pad / 2, pad / 2);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#FFEDE7F6"));
        background.setCornerRadius(12 * density);
        box.setBackground(background);

        tvItem = new TextView(context);
        tvItem.setTextColor(Color.parseColor("#FF311B92"));
        tvItem.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        box.addView(tvItem, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        ivDel = new ImageView(context);
        ivDel.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        ivDel.setContentDescription("delete");
        // At density 2.0 the icon is 40 px square, with pad / 2 = 8 px between it and the text.
        int icon = (int) (20 * density);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(icon, icon);
        iconParams.leftMargin = pad / 2;
        box.addView(ivDel, iconParams);

        addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public TextView getTvItem() {
        return tvItem;
    }

    /**
     * Returned without a listener, so a tap on the icon does nothing until the holder sets one.
     */
    public ImageView getIvDel() {
        return ivDel;
    }
}

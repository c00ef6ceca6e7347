/*
 * Toggle chips on top of FluidLayoutView's row wrapping. setLabels replaces all children with one
 * TextView per string and tags each with its text. A tap flips the label's selected state, and
 * that state drives both the background and the text colour through state lists. The tap then
 * reports the label, its tag, the new state and its list index to the single listener. setSelects
 * sets the selection from code without calling the listener.
 */
package com.prirara.ai.artific.customwidget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import java.util.List;

/**
 * Labels laid out as a flow; a tap selects or unselects a label (several may be selected) and tells
 * the listener.
 */
public class LabelsView extends FluidLayoutView {

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }

    /**
     * Only one listener is kept; while it is null, taps still toggle the selection but nobody is
     * told.
     */
    private OnLabelSelectChangeListener selectChangeListener;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLabels(List<String> labels) {
        // Clearing first makes each call a full replacement, dropping earlier labels and their
        // selection; a null list leaves the view empty.
        removeAllViews();
        if (labels == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < labels.size(); i++) {
            // Captured per pass, so each label reports its own list index, which matches its child
            // index as long as no other children are added.
            final int position = i;
            final TextView label = new TextView(getContext());
            label.setText(labels.get(i));
            // The tag holds the text and is what the listener receives as data.
            label.setTag(labels.get(i));
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            int padH = (int) (12 * density);
            int padV = (int) (6 * density);
            label.setPadding(padH, padV, padH, padV);
            label.setBackground(labelBackground(density));
            // The first matching state wins, so the catch-all {} comes last: selected text is
            // white on purple, and other text is dark gray on light gray.
            label.setTextColor(new ColorStateList(
                    new int[][]{{android.R.attr.state_selected}, {}},
                    new int[]{Color.WHITE, Color.parseColor("#FF424242")}));
            label.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The state is flipped before the listener runs, so isSelect is the state
                    // after the tap.
                    label.setSelected(!label.isSelected());
                    if (selectChangeListener != null) {
                        selectChangeListener.onLabelSelectChange(label, label.getTag(), label.isSelected(), position);
                    }
                }
            });
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            int margin = (int) (4 * density);
            params.setMargins(margin, margin, margin, margin);
            addView(label, params);
        }
    }

    private static StateListDrawable labelBackground(float density) {
        GradientDrawable selected = new GradientDrawable();
        selected.setColor(Color.parseColor("#FF6200EE"));
        selected.setCornerRadius(14 * density);
        GradientDrawable normal = new GradientDrawable();
        normal.setColor(Color.parseColor("#FFEEEEEE"));
        normal.setCornerRadius(14 * density);
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_selected}, selected);
        drawable.addState(new int[]{}, normal);
        return drawable;
    }

    /** Marks the labels at these positions selected and the others unselected. */
    public void setSelects(List<Integer> positions) {
        for (int i = 0; i < getChildCount(); i++) {
            // Positions are child indices, and a null list unselects every label.
            getChildAt(i).setSelected(positions != null && positions.contains(i));
        }
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        this.selectChangeListener = listener;
    }
}

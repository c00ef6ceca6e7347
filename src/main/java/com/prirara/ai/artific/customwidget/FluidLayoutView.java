/*
 * Flow container that measures and places its visible children in rows, using the same wrap rule
 * in onMeasure and onLayout. A row breaks when the next child, margins included, would pass the
 * width inside the padding. Each row is as tall as its tallest child, and GONE children take no
 * space. Every child carries this class's margin-aware LayoutParams. For FluidView chips it can
 * also read their texts in order or remove chips by text.
 */
package com.prirara.ai.artific.customwidget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Flow layout: children are placed left to right and wrap to the next line when the width runs
 * out. Holding FluidView chips, it gives their texts joined by commas.
 */
public class FluidLayoutView extends ViewGroup {

    public FluidLayoutView(Context context) {
        this(context, null);
    }

    public FluidLayoutView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FluidLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With an unspecified width there is no limit, so every child stays on one line.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Passing the parent's full specs with zero used space lets each child size itself
            // against the whole width, less this view's padding and the child's margins.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            // The cast holds because checkLayoutParams and the generate methods give every child
            // this class's LayoutParams, which extend MarginLayoutParams.
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // A row breaks only once it holds a child, so an over-wide child still gets a row to
            // itself. Example: with a max of 300 and a row at 200, a 150-wide child makes 350 >
            // 300 and starts a new row.
            if (lineWidth > 0 && lineWidth + w > maxWidth) {
                usedWidth = Math.max(usedWidth, lineWidth);
                height += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += w;
            lineHeight = Math.max(lineHeight, h);
        }
        // The loop closes a row only when the next child overflows it, so the last open row is
        // added here.
        usedWidth = Math.max(usedWidth, lineWidth);
        height += lineHeight;
        // resolveSize keeps the wanted size under an AT_MOST limit and takes an EXACTLY size as
        // given.
        setMeasuredDimension(
                resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // maxRight is the right edge inside the padding; starting x at the left padding makes this
        // the same width test as in onMeasure, so rows break at the same children.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            // The slot width w includes both margins, so the child sits leftMargin into its slot
            // and the next child starts after its right margin.
            int left = x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    /** The chips' texts in order, joined by commas. */
    public String getContent() {
        // Only FluidView children count and others are skipped; with no chips the result is an
        // empty string. Example: chips "a" and "b" give "a,b".
        List<String> items = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof FluidView) {
                items.add(((FluidView) child).getTvItem().getText().toString());
            }
        }
        return TextUtils.join(",", items);
    }

    /** Removes the chips whose text is the given one. */
    public void removeItem(String item) {
        // Walking backwards keeps the indices not yet visited valid after removeViewAt. Every chip
        // with an equal text is removed, not just the first.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child instanceof FluidView && ((FluidView) child).getTvItem().getText().toString().equals(item)) {
                removeViewAt(i);
            }
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        // Margins are kept when the given params already carry them; otherwise the new params
        // start with zero margins.
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    public static class LayoutParams extends MarginLayoutParams {
        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}

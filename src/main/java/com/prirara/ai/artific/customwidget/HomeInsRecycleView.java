/*
 * RecyclerView subclass that adds no behaviour: each constructor forwards its arguments to the
 * matching RecyclerView constructor, so it acts as a plain RecyclerView wherever declared.
 */
package com.prirara.ai.artific.customwidget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class HomeInsRecycleView extends RecyclerView {

    public HomeInsRecycleView(@NonNull Context context) {
        super(context);
    }

    public HomeInsRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeInsRecycleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

/*
 * Overlay panel listing earlier prompts. show() reloads the history from GenerateInfoManager into
 * the adapter, makes this view and the root layout visible, and plays the show animation on the
 * content. hide() plays the hide animation and hides both views when it ends. The close button,
 * the backdrop and an item tap all call hide. An item tap first stores the prompt through
 * GenerateInfoManager.setPrompt using fromHome, then passes it to the listener. fromHome comes
 * from the XML attribute or from setFromHome.
 */
package com.prirara.ai.artific.customwidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirara.ai.artific.R;

import app.ui.binding.HistoryPromptBinding;
import app.generate.state.GenerateInfoManager;
import app.ui.inspiration.adapter.HistoryPromptAdapter;
import app.ui.callback.KeywordListener;

public class MenuHistoryView extends FrameLayout {

    private boolean fromHome = true;

    private HistoryPromptBinding binding;

    private HistoryPromptAdapter adapter;

    private KeywordListener eventListener;

    public MenuHistoryView(@NonNull Context context) {
        this(context, null);
    }

    public MenuHistoryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public MenuHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, -1);
    }

    public MenuHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MenuHistoryView);
        // Returning here skips initViews, so binding and adapter stay null.
        if (typedArray == null) {
            return;
        }
        // 第一个自定义属性：是否来自首页
        fromHome = typedArray.getBoolean(R.styleable.MenuHistoryView_fromHome, false);
        typedArray.recycle();
        initViews(context);
    }

    private void animateHide(View parent, View view) {
        Animation animation = AnimationUtils.loadAnimation(parent.getContext(), R.anim.anim_menu_hide);
        view.startAnimation(animation);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // Both the backdrop and this view end up hidden, so show must restore both, which
                // it does through setVisibility and animateShow.
                parent.setVisibility(GONE);
                setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationStart(Animation animation) {

            }
        });
    }

    private void initViews(Context context) {
        binding = HistoryPromptBinding.inflate(LayoutInflater.from(context), this, true);
        adapter = new HistoryPromptAdapter();
        binding.historyList.setAdapter(adapter);
        binding.closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });

        // Tapping the backdrop layout dismisses the panel the same way the close button does.
        binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<String>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<String, ?> adapter, @NonNull View view, int position) {
                String items = adapter.getItem(position);
                // The chosen prompt is stored under the fromHome flag before the listener is told,
                // then the panel closes.
                GenerateInfoManager.setPrompt(fromHome, items);
                if (eventListener != null) {
                    eventListener.onKeyword(items);
                }
                hide();
            }
        });
    }

    private void animateShow(View parent, View view) {
        Animation animation = AnimationUtils.loadAnimation(parent.getContext(), R.anim.anim_menu_show);
        view.startAnimation(animation);
        parent.setVisibility(VISIBLE);
    }

    public void hide() {
        animateHide(binding.rootLayout, binding.contentView);
    }

    public void show() {
        // Reloaded on every show, so prompts added while the panel was hidden appear.
        adapter.submitList(GenerateInfoManager.getPromptHistory());
        setVisibility(VISIBLE);
        animateShow(binding.rootLayout, binding.contentView);
    }

    public void setEventListener(KeywordListener eventListener) {
        this.eventListener = eventListener;
    }

    public void setFromHome(boolean fromHome) {
        this.fromHome = fromHome;
    }
}

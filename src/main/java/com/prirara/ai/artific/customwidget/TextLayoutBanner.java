/*
 * Cycles banner titles once per second with a three-dot indicator. The constructor inflates the
 * layout, loads titles from a string array resource, and creates a main-thread handler. Each
 * message shows the next title and posts itself again after 1000 ms. startRotation resets the
 * index and restarts that loop; it runs from the constructor, setTitles and onAttachedToWindow.
 * Detaching removes every pending message, which stops the loop until the next attach.
 */
package com.prirara.ai.artific.customwidget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirara.ai.artific.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TextLayoutBanner extends FrameLayout {

    private TextView titleView;
    private ImageView firstDot, secondDot, thirdDot;

    private View rootView;

    private List<String> titles = new ArrayList<>();

    private int currentIndex = 0;

    /**
     * Placeholder with no handleMessage; initBanner replaces it, and startRotation must run only
     * after that or the message is dropped.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Message code matched in handleMessage and removed in startRotation.
     */
    private int nextTitleMessage = 300;

    public TextLayoutBanner(Context context) {
        this(context, null);
    }

    public TextLayoutBanner(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public TextLayoutBanner(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, -1);
    }

    public TextLayoutBanner(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflateViews(context);
        initBanner(context);
    }

    public void initBanner(Context context) {
        String[] titleList = context.getResources().getStringArray(R.array.generate_banner_titles);
        if (titleList != null && titleList.length > 0) {
            this.titles = new ArrayList<>(Arrays.asList(titleList));
        }

        this.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                if (msg.what == nextTitleMessage) {
                    //更新显示的标题
                    showNextTitle();
                    //再次发起延时消息
                    handler.sendEmptyMessageDelayed(nextTitleMessage, 1000);
                }
            }
        };

        startRotation();
    }


    public void inflateViews(Context context) {
        rootView = View.inflate(context, R.layout.text_banner_layout, this);
        titleView = rootView.findViewById(R.id.tv_banner_title);
        firstDot = rootView.findViewById(R.id.iv_dot_1);
        secondDot = rootView.findViewById(R.id.iv_dot_2);
        thirdDot = rootView.findViewById(R.id.iv_dot_3);
    }

    public void showNextTitle() {
        titleView.setText(titles.get(currentIndex));
        firstDot.setImageResource(R.drawable.shape_generating_normal);
        secondDot.setImageResource(R.drawable.shape_generating_normal);
        thirdDot.setImageResource(R.drawable.shape_generating_normal);
        if (currentIndex == 0) {
            firstDot.setImageResource(R.drawable.shape_generating_select);
        } else if (currentIndex == 1) {
            secondDot.setImageResource(R.drawable.shape_generating_select);
        }else if (currentIndex == 2) {
            thirdDot.setImageResource(R.drawable.shape_generating_select);
        }
        // Index cycles 0, 1, 2 regardless of list size, so titles must hold at least three entries
        // for titles.get to succeed, and entries past the third are never shown.
        currentIndex = ((currentIndex + 1) % 3);
    }

    public void startRotation() {
        currentIndex = 0;
        // Clearing pending messages first keeps a single self-reposting loop. Without it, the
        // constructor and onAttachedToWindow calls would start two loops and double the rate.
        handler.removeMessages(nextTitleMessage);
        handler.sendEmptyMessage(nextTitleMessage);
    }

    public void setTitles(List<String> titles) {
        // A null or empty list keeps the previous titles but still restarts from the first.
        if (titles != null && !titles.isEmpty()) {
            if (this.titles == null) {
                this.titles = new ArrayList<>();
            }
            this.titles.clear();
            this.titles.addAll(titles);
        }
        startRotation();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startRotation();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacksAndMessages(null);
    }
}

/*
 * Scrolls one bitmap resource horizontally in an endless loop. Each onDraw draws the strip from
 * scrollOffset onward at the left, and draws the whole bitmap again right after it once the strip
 * is narrower than the view. While animating, it then advances the offset by scrollStep and
 * schedules the next draw 50 ms later. onMeasure picks a full-resolution or a subsampled decode,
 * and getSource repeats that choice when onDetachedFromWindow has recycled the bitmap.
 */
package com.prirara.ai.artific.customwidget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.prirara.ai.artific.R;

public class LongCircleImageView extends View {
    private Bitmap bitmap;
    private int bitmapWidth;
    private int bitmapHeight;
    /**
     * Height of the full-resolution decode, kept so sample sizes are computed against the original
     * image rather than a bitmap that was already shrunk.
     */
    private int sourceHeight;
    private int viewWidth, viewHeight;
    private int scrollOffset;
    private boolean animating = false;
    private static final int scrollStep = 12;
    private boolean sampled = false;

    public LongCircleImageView(Context context) {
        super(context);
        initBitmap();
    }

    private void initBitmap() {
        this.bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_long_anim_);
        this.bitmapHeight = this.bitmap.getHeight();
        this.sourceHeight = this.bitmapHeight;
        this.bitmapWidth = this.bitmap.getWidth();
        this.animating = true;

        Log.d("LongCircleImageView", "initView: source");
    }

    public void stopAnimation() {
        this.animating = false;
    }

    public void startAnimation() {
        this.animating = true;
        invalidate();
    }

    public Bitmap getSource() {
        if (!this.sampled) {
            //内存开销
            this.bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_long_anim_);
        } else {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Integer division: a 1200 px source in a 500 px tall view gives 2, and a view taller
            // than the source gives 0, which BitmapFactory treats as 1.
            options.inSampleSize = viewHeight > 0 ? sourceHeight / viewHeight : 1; //非整数会自动向下取整
            this.bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_long_anim_, options);
        }
        return this.bitmap;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (this.bitmap == null) {
            this.bitmap = getSource();
        }
        this.bitmapWidth = this.bitmap.getWidth();
        this.bitmapHeight = this.bitmap.getHeight();
        // Restarts the loop once a full bitmap width has scrolled past.
        if (this.scrollOffset >= this.bitmapWidth) {
            this.scrollOffset = 0;
        }

        // Width available from the offset onward. With bitmap 1000, offset 600 and view 500, 400
        // px remain, and the full bitmap is then drawn from x = 400 to close the gap.
        int canvasFillWidth = (this.bitmapWidth - this.scrollOffset <= this.viewWidth) ? this.bitmapWidth - this.scrollOffset : this.viewWidth;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Bitmap fillBitmap = Bitmap.createBitmap(bitmap, scrollOffset, 0, canvasFillWidth, bitmapHeight);
        canvas.drawBitmap(fillBitmap, 0, 0, paint);

        if (this.bitmapWidth - this.scrollOffset <= this.viewWidth) {
            canvas.drawBitmap(bitmap, this.bitmapWidth - this.scrollOffset, 0, paint);
        }

        // 12 px every 50 ms is about 240 px per second, until stopAnimation.
        if (this.animating) {
            this.scrollOffset += scrollStep;
            postInvalidateDelayed(50);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        this.viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        this.viewHeight = MeasureSpec.getSize(heightMeasureSpec);

        // Wrap-content in both directions sizes the view to the decoded bitmap at full resolution.
        // Any other size re-decodes the image subsampled to the view height, recycling the
        // previous bitmap first.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST && MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            this.sampled = false;
            viewWidth = bitmapWidth;
            viewHeight = bitmapHeight;
            setMeasuredDimension(this.viewWidth, this.viewHeight);
        } else {
            this.sampled = true;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = viewHeight > 0 ? sourceHeight / viewHeight : 1;
            if (bitmap != null) bitmap.recycle();
            this.bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_long_anim_, options);
        }
    }

    public LongCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBitmap();
    }

    public LongCircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBitmap();
    }
}

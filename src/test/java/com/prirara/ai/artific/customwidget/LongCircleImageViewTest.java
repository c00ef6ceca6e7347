package com.prirara.ai.artific.customwidget;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.UNSPECIFIED;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.widget.FrameLayout;

import com.prirara.ai.artific.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/**
 * The scrolling strip of the reward card and dialog. Its bitmap, the 64 x 16 px ic_long_anim_, is
 * sampled down to the view's height, and it scrolls only while started.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "mdpi")
public class LongCircleImageViewTest {

    /** Draws the view into a canvas 16 px tall: below an 8 px view, only a full-size bitmap paints. */
    private static boolean paintsBelowEightPx(LongCircleImageView view) {
        Bitmap out = Bitmap.createBitmap(200, 16, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(out));
        return Color.alpha(out.getPixel(0, 12)) != 0;
    }

    @Test
    public void bitmapKeepsToTheViewHeightThroughMeasuresAndReattaching() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        LongCircleImageView view = new LongCircleImageView(activity);
        parent.addView(view);
        int width = makeMeasureSpec(200, EXACTLY), eightPx = makeMeasureSpec(8, EXACTLY);

        view.measure(width, eightPx);
        assertFalse(paintsBelowEightPx(view));
        // A second pass after a draw samples from the source height again.
        view.measure(width, eightPx);
        assertFalse(paintsBelowEightPx(view));
        // Drawn after a detach, it decodes at the sampled size again.
        parent.removeView(view);
        assertFalse(paintsBelowEightPx(view));
        // Measured after a detach, and with no height at all.
        parent.addView(view);
        parent.removeView(view);
        parent.addView(view);
        view.measure(width, eightPx);
        assertFalse(paintsBelowEightPx(view));
        view.measure(width, makeMeasureSpec(0, UNSPECIFIED));
        assertTrue(paintsBelowEightPx(view));
    }

    @Test
    public void scrollsOnlyWhileStarted() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LongCircleImageView view = new LongCircleImageView(activity);
        activity.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();

        view.stopAnimation();
        paintsBelowEightPx(view);
        shadowOf(view).clearWasInvalidated();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse("still redrawing after stopAnimation", shadowOf(view).wasInvalidated());

        view.startAnimation();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue("not redrawn after startAnimation", shadowOf(view).wasInvalidated());
    }
}

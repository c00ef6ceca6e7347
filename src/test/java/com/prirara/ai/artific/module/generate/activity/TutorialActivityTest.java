/*
 * Opens the tutorial screen under Robolectric and checks its two tab labels. It then walks each
 * tab's fragment through its steps by tapping Next, and checks that a tap past the last step
 * finishes the activity. The steps helper counts taps until the Next label becomes the final one.
 * The test drains the main looper after setup and after switching tabs, before it reads the second
 * fragment.
 */
package com.prirara.ai.artific.module.generate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.prirara.ai.artific.R;
import com.prirara.ai.artific.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.inspiration.ui.Img2ImgTutorialFragment;
import app.inspiration.ui.TxtToImgTutorialFragment;

/** The tutorial: two tabs, text-to-image in five steps and image-to-image in four. */
@RunWith(AppTestRunner.class)
public class TutorialActivityTest {

    /** Taps "Next" until it reads "GOT IT!" and returns the number of steps shown. */
    private static int steps(TextView next) {
        // Starts at 1 because the first step is already on screen. The cap of 10 ends the loop if
        // the label never changes, so a broken button shows up as a wrong count (10) instead of a
        // hang.
        int shown = 1;
        while (!"GOT IT!".contentEquals(next.getText()) && shown < 10) {
            next.performClick();
            shown++;
        }
        return shown;
    }

    @Test
    public void showsBothTabsWithTheirSteps() {
        TutorialActivity activity = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        // Runs the work posted to the main thread during setup, so the tabs and fragments read
        // below are in place.
        shadowOf(Looper.getMainLooper()).idle();

        TabLayout tabs = activity.binding.tabLayout;
        assertEquals(2, tabs.getTabCount());
        assertEquals("Words into Art", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tv_tab_name)).getText().toString());
        assertEquals("Photo into Art", ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.tv_tab_name)).getText().toString());

        Fragment first = activity.pagerAdapter.fragments.get(0);
        assertTrue(first instanceof TxtToImgTutorialFragment);
        assertEquals(5, steps(((TxtToImgTutorialFragment) first).binding.btnNext));

        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.binding.viewPager.getCurrentItem());
        Fragment second = activity.pagerAdapter.fragments.get(1);
        assertTrue(second instanceof Img2ImgTutorialFragment);
        assertEquals(4, steps(((Img2ImgTutorialFragment) second).binding.btnNext));

        // Past the last step the screen closes.
        ((Img2ImgTutorialFragment) second).binding.btnNext.performClick();
        assertTrue(activity.isFinishing());
    }
}

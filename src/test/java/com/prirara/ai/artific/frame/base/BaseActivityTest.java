package com.prirara.ai.artific.frame.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.prirara.ai.artific.R;
import com.prirara.ai.artific.module.generate.activity.Img2ImgTutorialActivity;
import com.prirara.ai.artific.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.ui.binding.Img2imgTutorialBinding;

/**
 * A screen built on BaseActivity: its binding comes from getLayoutId() and becomes the content,
 * and its start-up hook (initView) has run.
 */
@RunWith(AppTestRunner.class)
public class BaseActivityTest {

    @Test
    public void bindsLayoutAndRunsInitView() {
        Img2ImgTutorialActivity activity = Robolectric.buildActivity(Img2ImgTutorialActivity.class).setup().get();

        Img2imgTutorialBinding binding = activity.binding;
        assertNotNull(binding);
        assertSame(binding.getRoot(), ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        // initView shows and labels the first step and wires the button: four taps walk past the last step.
        TextView next = binding.btnNext;
        assertEquals("Next", next.getText().toString());
        assertEquals(R.drawable.img2img_step1, shadowOf(binding.ivImg2imgStep.getDrawable()).getCreatedFromResId());
        for (int i = 0; i < 3; i++) {
            next.performClick();
        }
        assertEquals("GOT IT!", next.getText().toString());
        assertEquals(R.drawable.img2img_step4, shadowOf(binding.ivImg2imgStep.getDrawable()).getCreatedFromResId());
        next.performClick();
        assertEquals(true, activity.isFinishing());
    }
}

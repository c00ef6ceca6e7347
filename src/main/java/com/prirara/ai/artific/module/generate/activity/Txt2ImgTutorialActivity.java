/*
 * Steps the user through five text-to-image tutorial pictures, one per press of the Next button,
 * and closes after the last one. initView resets pageIndex and shows step 0. Each click advances
 * the index and calls updateButtonLabel to redraw the picture and button text, or finishes once
 * the last step has been passed.
 */
package com.prirara.ai.artific.module.generate.activity;

import android.view.View;

import com.prirara.ai.artific.R;
import com.prirara.ai.artific.frame.base.BaseActivity;

import app.ui.binding.ActivityTxt2imgTutorialBinding;

import java.util.Arrays;
import java.util.List;

public class Txt2ImgTutorialActivity extends BaseActivity<ActivityTxt2imgTutorialBinding> {

    private int pageIndex = 0;
    /**
     * Holds five steps, so valid indexes are 0 to 4. The limits of 4 in initView and
     * updateButtonLabel assume this size.
     */
    private List<Integer> stepImages = Arrays.asList(R.drawable.txt2img_step1, R.drawable.txt2img_step2, R.drawable.txt2img_step3, R.drawable.txt2img_step4, R.drawable.txt2img_step5);

    @Override
    public void initView() {
        pageIndex = 0;
        updateButtonLabel();
        binding.btnNext.setOnClickListener(v -> {
            pageIndex++;
            // A press on step 4 raises the index to 5 and finishes the screen before
            // updateButtonLabel can call get(5).
            if (pageIndex > 4) {
                finish();
                return;
            }

            updateButtonLabel();
        });

        binding.toolbar.setBackListener(v -> onBackPressed());
    }

    private void updateButtonLabel() {
        binding.ivTxt2imgStep.setImageResource(stepImages.get(pageIndex));
        // Index 4 is the last step, so its button reads "GOT IT!".
        if (pageIndex >= 4) {
            binding.btnNext.setText("GOT IT!");
        } else {
            binding.btnNext.setText("Next");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_txt2img_tutorial;
    }

}

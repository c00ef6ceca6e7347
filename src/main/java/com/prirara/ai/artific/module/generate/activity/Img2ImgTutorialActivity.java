/*
 * Steps the user through four image-to-image tutorial pictures, one per press of the Next button,
 * and closes after the last one. pageIndex is the only state: initView resets it and shows step 0,
 * each click advances it, and updateButtonLabel redraws the picture and the button text for the
 * current index.
 */
package com.prirara.ai.artific.module.generate.activity;

import android.view.View;

import com.prirara.ai.artific.R;
import com.prirara.ai.artific.frame.base.BaseActivity;

import app.ui.binding.Img2imgTutorialBinding;

import java.util.Arrays;
import java.util.List;

public class Img2ImgTutorialActivity extends BaseActivity<Img2imgTutorialBinding> {

    private int pageIndex = 0;
    /**
     * Holds four steps, so valid indexes are 0 to 3. The bounds checks in initView and
     * updateButtonLabel are tied to this size.
     */
    private List<Integer> stepImages = Arrays.asList(R.drawable.img2img_step1, R.drawable.img2img_step2, R.drawable.img2img_step3, R.drawable.img2img_step4);

    @Override
    public void initView() {
        pageIndex = 0;
        updateButtonLabel();
        binding.btnNext.setOnClickListener(v -> {
            pageIndex++;
            // Checking before updateButtonLabel keeps get() in range: after step 3 the index
            // becomes 4, and the screen finishes instead of reading past the list.
            if (pageIndex > 3) {
                finish();
                return;
            }

            updateButtonLabel();
        });

        binding.toolbar.setBackListener(v -> onBackPressed());
    }

    private void updateButtonLabel() {
        binding.ivImg2imgStep.setImageResource(stepImages.get(pageIndex));
        // The last step (index 3) shows "GOT IT!", since the next press closes the screen.
        if (pageIndex >= 3) {
            binding.btnNext.setText("GOT IT!");
        } else {
            binding.btnNext.setText("Next");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_img2img_tutorial;
    }
}

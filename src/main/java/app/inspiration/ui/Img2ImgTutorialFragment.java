/*
 * Shows a four-step image tutorial. A step index picks one of four drawables, and each Next press
 * advances it. On the last step the button reads GOT IT!, and one more press finishes the host
 * activity.
 */
package app.inspiration.ui;

import android.view.View;

import com.fcfc.mb.mbnl.R;

import app.ui.adapter.BaseBindingFragment;
import app.ui.binding.Img2imgTutorialBinding;

import java.util.Arrays;
import java.util.List;

public class Img2ImgTutorialFragment extends BaseBindingFragment<Img2imgTutorialBinding> {

    /**
     * Index into stepImages, 0 to 3 while shown; it reaches 4 only on the press that finishes the
     * activity.
     */
    private int step = 0;

    private List<Integer> stepImages = Arrays.asList(new Integer[] {
            R.drawable.img2img_step1, R.drawable.img2img_step2, R.drawable.img2img_step3, R.drawable.img2img_step4
    });

    private void updateStepView() {
        binding.ivImg2imgStep.setImageResource(stepImages.get(step));

        // Step 3 is the fourth and last image, so the label changes there.
        if(step >= 3) {
            binding.btnNext.setText("GOT IT!");
        }
        else {
            binding.btnNext.setText("Next");
        }
    }

    @Override
    public void initView() {
        // Reset on each initView so a rebuilt view starts on the first image.
        step = 0;
        updateStepView();

        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                step += 1;

                // Checking here, before updateStepView, keeps stepImages.get from receiving index
                // 4, which is past the end of the list.
                if(step > 3) {
                    getActivity().finish();
                    return;
                }

                updateStepView();
            }
        });

        binding.toolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_img2img_tutorial;
    }

}

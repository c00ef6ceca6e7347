/*
 * Shows a five-step text-to-image tutorial. A step index picks one of five drawables, and Next
 * advances it. The last step relabels the button GOT IT!, and the press after that finishes the
 * host activity.
 */
package app.inspiration.ui;

import android.view.View;

import com.fcfc.mb.mbnl.R;

import app.ui.adapter.BaseBindingFragment;
import app.ui.binding.ActivityTxt2imgTutorialBinding;

import java.util.Arrays;
import java.util.List;

public class TxtToImgTutorialFragment extends BaseBindingFragment<ActivityTxt2imgTutorialBinding> {

    private int step = 0;

    /**
     * The fourth image is taken from a different R class than the others. The list holds five
     * entries, so valid steps are 0 to 4.
     */
    private List<Integer> stepImages = Arrays.asList(new Integer[] {
            R.drawable.txt2img_step1, R.drawable.txt2img_step2, R.drawable.txt2img_step3, com.prirara.ai.artific.R.drawable.txt2img_step4, R.drawable.txt2img_step5
    });

    private void updateStepView() {
        binding.ivTxt2imgStep.setImageResource(stepImages.get(step));

        // Step 4 is the fifth and last image, so the label changes there.
        if(step >= 4) {
            binding.btnNext.setText("GOT IT!");
        }
        else {
            binding.btnNext.setText("Next");
        }
    }

    @Override
    public void initView() {
        // Reset on initView so a rebuilt view starts on the first image.
        step = 0;
        updateStepView();

        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                step += 1;

                // Finishing before updateStepView keeps stepImages.get from receiving 5, which is
                // past the end of the list.
                if(step > 4) {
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
        return R.layout.activity_txt2img_tutorial;
    }

}

/*
 * Saves three prompts into the prompt history, shows a MenuHistoryView, and checks that its list
 * starts with them newest first. It then lays out the list so row view holders exist, clicks the
 * second row, and checks that the listener got that prompt and that it became the current prompt.
 */
package com.prirara.ai.artific.customwidget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.prirara.ai.artific.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.generate.state.GenerateInfoManager;
import app.ui.inspiration.adapter.HistoryPromptAdapter;

@RunWith(AppTestRunner.class)
public class MenuHistoryViewTest {

    @Test
    public void listsSavedPromptsNewestFirstAndTapFillsTheField() {
        // Clearing the default SPUtils store keeps history left by earlier tests out of the list.
        SPUtils.getInstance().clear();
        GenerateInfoManager.addPromptHistory("a red fox");
        GenerateInfoManager.addPromptHistory("a blue lake");
        GenerateInfoManager.addPromptHistory("a green hill");

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MenuHistoryView view = new MenuHistoryView(activity);
        activity.setContentView(view);
        List<String> picked = new ArrayList<>();
        view.setEventListener(picked::add);
        view.show();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = view.findViewById(com.fcfc.mb.mbnl.R.id.recycle_history_prompt);
        HistoryPromptAdapter adapter = (HistoryPromptAdapter) list.getAdapter();
        // Only the first three items are compared, since the list may hold more than the saved
        // prompts.
        assertEquals(Arrays.asList("a green hill", "a blue lake", "a red fox"), adapter.getItems().subList(0, 3));
        assertEquals(View.VISIBLE, view.getVisibility());

        // Rows get view holders only after measure and layout, so without this
        // findViewHolderForAdapterPosition would find nothing.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // Position 1 is the middle entry, "a blue lake".
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(Arrays.asList("a blue lake"), picked);
        assertEquals("a blue lake", GenerateInfoManager.getPrompt(false));
    }
}

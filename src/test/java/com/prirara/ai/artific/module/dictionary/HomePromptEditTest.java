/*
 * A Robolectric test of editing the home prompt in a separate screen. It starts HomeActivity and
 * finds its CreateFragment. It puts text in the prompt field and clicks it, then checks that the
 * click starts EditTextActivity instead of editing in place. It builds the editor from the
 * captured intent, confirms a new word, and checks that the word now leads the prompt shown on
 * home and the prompt that GenerateInfoManager holds.
 */
package com.prirara.ai.artific.module.dictionary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.prirara.ai.artific.module.generate.CreateFragment;
import com.prirara.ai.artific.module.main.HomeActivity;
import com.prirara.ai.artific.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.generate.state.GenerateInfoManager;

@RunWith(AppTestRunner.class)
public class HomePromptEditTest {

    @Test
    public void homePromptOpensTheEditorAndConfirmFillsIt() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        CreateFragment create = (CreateFragment) home.getSupportFragmentManager().findFragmentById(com.fcfc.mb.mbnl.R.id.fragment_create);
        create.binding.etPrompt.setText("cat, dog");
        create.binding.etPrompt.performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(EditTextActivity.class.getName(), opened.getComponent().getClassName());

        EditTextActivity editor = Robolectric.buildActivity(EditTextActivity.class, opened).setup().get();
        editor.binding.edpt.setText("sunset");
        editor.binding.layerDictMenu.btnConfirm.performClick();
        // The confirm's effect on the home fragment only shows after the main looper runs, so the
        // asserts wait for that first.
        shadowOf(Looper.getMainLooper()).idle();

        // Traced: the confirmed "sunset", a bare comma, then the old "cat, dog" gives "sunset,cat,
        // dog", with no space added after the joining comma.
        assertEquals("sunset,cat, dog", create.binding.etPrompt.getText().toString());
        assertEquals("sunset,cat, dog", GenerateInfoManager.getPrompt(true));
    }
}

package com.prirara.ai.artific.module.dictionary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.prirara.ai.artific.module.generate.CreateFragment;
import com.prirara.ai.artific.module.main.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.generate.state.GenerateInfoManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomePromptEditTest {

    @Test
    public void homePromptOpensTheEditorAndConfirmFillsIt() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        CreateFragment create = (CreateFragment) home.getSupportFragmentManager().findFragmentById(com.fcfc.mb.mbnl.R.id.fragment_create);
        create.binding.etPrompt.setText("cat, dog");
        create.binding.etPrompt.performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(EditTextActivity.class.getName(), opened.getComponent().getClassName());

        EditTextActivity editor = Robolectric.buildActivity(EditTextActivity.class, opened).setup().get();
        editor.binding.edpt.setText("sunset");
        editor.binding.layerDictMenu.btnConfirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("sunset,cat, dog", create.binding.etPrompt.getText().toString());
        assertEquals("sunset,cat, dog", GenerateInfoManager.getPrompt(true));
    }
}

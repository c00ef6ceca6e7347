/*
 * Opens EditTextActivity with a seeded inspiration word and a comma-separated starting text. It
 * checks the chips and dictionary tabs, removes a chip, adds a random prompt, and confirms. The
 * confirmation is caught by a Receiver registered on the default EventBus only around the confirm
 * click. The test expects exactly one CONFIRM_INPUT event, carrying the typed text followed by the
 * chip content, and expects the activity to finish.
 */
package com.prirara.ai.artific.module.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.prirara.ai.artific.customwidget.FluidView;
import com.prirara.ai.artific.module.generate.bean.InspirationWordBean;
import com.prirara.ai.artific.AppTestRunner;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.config.EventType;
import app.ui.binding.ActivityEditTextBinding;
import app.ui.event.BusEvent;
import app.ui.livedata.InspirationWordListLiveData;

@RunWith(AppTestRunner.class)
public class EditTextActivityTest {

    /**
     * Records every BusEvent posted on the bus while it is registered.
     */
    public static class Receiver {
        public final List<BusEvent> events = new ArrayList<>();

        @Subscribe
        public void onEvent(BusEvent event) {
            events.add(event);
        }
    }

    @Test
    public void chipsDictionaryRandomPromptAndConfirm() {
        Application app = RuntimeEnvironment.getApplication();
        InspirationWordBean word = new InspirationWordBean();
        word.id = 7;
        word.prompt = "castle,moonlight";
        // With a single word in the list, the random prompt below can only add "castle,moonlight".
        InspirationWordListLiveData.getInstance().assign(Collections.singletonList(word));

        // "cat, dog,," is expected to give two chips, as the count below checks, so the empty
        // parts add none.
        Intent intent = new Intent(app, EditTextActivity.class).putExtra(EditTextActivity.EXTRA_EDIT_TEXT, "cat, dog,,");
        EditTextActivity activity = Robolectric.buildActivity(EditTextActivity.class, intent).setup().get();
        ActivityEditTextBinding binding = activity.binding;
        // Runs the pending bindings and idles the looper, so the chips and tabs exist before they
        // are counted.
        binding.executePendingBindings();
        shadowOf(Looper.getMainLooper()).idle();

        // the opening text as chips, the dictionary tabs from dict.json
        assertEquals(2, binding.fluidLayout.getChildCount());
        assertEquals(4, binding.layerDictMenu.tabLayout.getTabCount());
        // a chip removed, a random prompt added
        ((FluidView) binding.fluidLayout.getChildAt(0)).getIvDel().performClick();
        binding.llInspiration.performClick();
        // Removing the "cat" chip leaves " dog", whose leading space is kept, and the random
        // prompt is appended after a comma.
        assertEquals(" dog,castle,moonlight", binding.fluidLayout.getContent());

        Receiver receiver = new Receiver();
        EventBus.getDefault().register(receiver);
        // Unregistering in finally keeps this receiver off the shared default bus even if the
        // click throws.
        try {
            binding.edpt.setText("sunset");
            binding.layerDictMenu.btnConfirm.performClick();
        } finally {
            EventBus.getDefault().unregister(receiver);
        }
        assertEquals(1, receiver.events.size());
        assertEquals(EventType.CONFIRM_INPUT, receiver.events.get(0).eventId);
        // The event text is the typed "sunset" followed by ", " and the chip content.
        assertEquals("sunset, dog,castle,moonlight", receiver.events.get(0).data);
        assertTrue(activity.isFinishing());
    }
}

/*
 * Checks highlightForbidden on a PromptEditText in an EditTextActivity. A clean prompt returns
 * false and opens no dialog; a listed word returns true, gets one red ForegroundColorSpan over the
 * word, and opens a dialog whose title names it. Each test first sets forbidConfig to null so the
 * local list applies; the second test checks where the span lands when the word also starts a
 * longer word.
 */
package app.dictionary.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.fcfc.mb.mbnl.R;
import com.prirara.ai.artific.customwidget.PromptEditText;
import com.prirara.ai.artific.module.dictionary.EditTextActivity;
import com.prirara.ai.artific.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import ads.strategy.AdConfigManager;

/**
 * The check a prompt field runs before generating: a listed word is marked red and the
 * limiting-words dialog names it; a clean prompt passes untouched.
 */
@RunWith(AppTestRunner.class)
public class ForbiddenWordHighlightTest {

    @Test
    public void listedWordIsHighlightedAndBlocked_cleanPromptPasses() {
        // A null forbidConfig makes the check use the local word list.
        AdConfigManager.forbidConfig = null;
        EditTextActivity activity = Robolectric.buildActivity(EditTextActivity.class).setup().get();
        PromptEditText field = new PromptEditText(activity);

        field.setText("a calm lake, sunset");
        assertFalse(ForbiddenWordChecker.highlightForbidden(field, activity));
        // No dialog has opened yet, so the later getLatestDialog is the one the flagged prompt
        // opened.
        assertNull(ShadowDialog.getLatestDialog());

        field.setText("a Nude model, sunset");
        assertTrue(ForbiddenWordChecker.highlightForbidden(field, activity));
        ForegroundColorSpan[] spans = field.getText().getSpans(0, field.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals(Color.RED, spans[0].getForegroundColor());
        // In "a Nude model" the span runs from 2 to an exclusive end of 6, covering exactly the
        // four letters of "Nude".
        assertEquals(2, field.getText().getSpanStart(spans[0]));
        assertEquals(6, field.getText().getSpanEnd(spans[0]));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        CharSequence title = ((TextView) dialog.findViewById(R.id.t1)).getText();
        // The title ends with the matched word in lower case and a trailing space, and it is
        // styled text rather than a plain string.
        assertTrue(title.toString().endsWith("limiting words:nude "));
        assertTrue(title instanceof Spanned);
    }

    @Test
    public void aListedWordIsMarkedWhereItStandsNotInsideAnEarlierWord() {
        AdConfigManager.forbidConfig = null;
        EditTextActivity activity = Robolectric.buildActivity(EditTextActivity.class).setup().get();
        PromptEditText field = new PromptEditText(activity);

        // The prefix "nudey" spans indexes 2 to 6 and is left unmarked; the standalone "nude"
        // spans 13 to an exclusive end of 17 and is the only one marked.
        field.setText("a nudey cat, nude");
        assertTrue(ForbiddenWordChecker.highlightForbidden(field, activity));
        ForegroundColorSpan[] spans = field.getText().getSpans(0, field.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals(13, field.getText().getSpanStart(spans[0]));
        assertEquals(17, field.getText().getSpanEnd(spans[0]));
    }
}

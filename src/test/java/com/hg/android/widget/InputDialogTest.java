/*
 * Shows an InputDialog with a title, a hint, initial text "old" and a confirm listener, replaces
 * the text and presses the positive button, whose label is "OK". The main looper is idled after
 * the click so that posted work runs before confirmed is checked. confirmed must then hold the
 * typed text, not the initial text.
 */
package com.hg.android.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class InputDialogTest {
    @Test
    public void okHandsTheTypedTextToTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final String[] confirmed = {null};
        InputDialog dialog = new InputDialog(activity, "Title", "hint", "old", new InputDialog.OnTextConfirmListener() {
            @Override
            public void onConfirm(String text) {
                confirmed[0] = text;
            }
        });
        dialog.show();
        dialog.getInput().setText("typed");
        assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("typed", confirmed[0]);
    }
}

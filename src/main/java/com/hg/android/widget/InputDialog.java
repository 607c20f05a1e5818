/*
 * Alert dialog that holds a single EditText filled with the given text and hint. Its positive
 * button, labelled with the common_ok string, passes the typed text to the current
 * OnTextConfirmListener through InputDialogOkListener.
 */
package com.hg.android.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;

import com.hg.common_v4.R;

public class InputDialog extends AlertDialog {
    EditText input;
    OnTextConfirmListener listener;

    public InputDialog(Context context, CharSequence title, CharSequence hint, CharSequence text, OnTextConfirmListener listener) {
        super(context);
        this.listener = listener;
        input = new EditText(context);
        setView(input);
        input.setText(text);
        input.setHint(hint);
        setTitle(title);
        // The OK listener reads the listener field at click time, so a later setListener call
        // takes effect without rebuilding the button.
        setButton(BUTTON_POSITIVE, context.getString(R.string.common_ok), new InputDialogOkListener(this));
    }

    public EditText getInput() {
        return input;
    }

    public void setListener(OnTextConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnTextConfirmListener {
        void onConfirm(String text);
    }
}

/*
 * Positive-button handler for InputDialog that converts the dialog's EditText contents to a String
 * and passes it to the dialog's listener, doing nothing when no listener is set.
 */
package com.hg.android.widget;

import android.content.DialogInterface;

class InputDialogOkListener implements DialogInterface.OnClickListener {
    final InputDialog dialog;

    InputDialogOkListener(InputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (this.dialog.listener != null) {
            this.dialog.listener.onConfirm(this.dialog.input.getText().toString());
        }
    }
}

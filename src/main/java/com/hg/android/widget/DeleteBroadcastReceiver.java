/*
 * Receives local delete broadcasts and removes one image from an ImagesGridEditView, but only when
 * the broadcast's tag extra matches that view's tag.
 */
package com.hg.android.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class DeleteBroadcastReceiver extends BroadcastReceiver {
    final ImagesGridEditView view;

    DeleteBroadcastReceiver(ImagesGridEditView view) {
        this.view = view;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("LocalPictureBrowser.BroadcastAction_Delete")
                && view.tag.equals(intent.getStringExtra("ImtentKey_TAG"))) {
            // A broadcast without an index extra yields -1, which is passed to deleteImage
            // unchanged.
            int index = intent.getIntExtra("ImtentKey_Index", -1);
            view.deleteImage(index);
        }
    }
}

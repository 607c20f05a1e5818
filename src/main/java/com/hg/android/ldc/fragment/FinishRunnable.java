/*
 * On the UI thread after deleting, closes the progress dialog and ends the action mode.
 */
package com.hg.android.ldc.fragment;

class FinishRunnable implements Runnable {
  final DeleteThread task;
  FinishRunnable(DeleteThread task) {
    this.task = task;
  }
  @Override
  public void run() {
    task.dialog.dismiss();
    task.host.finishActionMode();
  }
}

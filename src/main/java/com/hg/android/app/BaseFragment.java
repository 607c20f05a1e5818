/*
 * Gives fragment code two activity-style shortcuts: finding a view inside this fragment's own
 * view, and posting work to the activity's UI thread.
 */
package com.hg.android.app;

import android.app.Fragment;
import android.view.View;

/**
 * A framework Fragment with lookups on its own view and posting to its activity's UI thread.
 */
public class BaseFragment extends Fragment {
  public View findViewById(int id) {
    return getView().findViewById(id);
  }

  public void runOnUiThread(Runnable action) {
    getActivity().runOnUiThread(action);
  }
}

/*
 * Forwards the two area entities and the area list captured at construction to an area-selected
 * callback when the dialog's onClick fires. The clicked button index is not used.
 */
package com.hg.android.widget;

import android.content.DialogInterface;

import java.util.List;

final class AreaPickClickListener implements DialogInterface.OnClickListener {
    final CityDBManager.AreaEntity firstArea;
    final CityDBManager.AreaEntity secondArea;
    final List areas;
    final AreaPicker.OnAreaSelectedListener callback;

    AreaPickClickListener(AreaPicker.OnAreaSelectedListener callback, CityDBManager.AreaEntity firstArea, CityDBManager.AreaEntity secondArea, List areas) {
        this.callback = callback;
        this.firstArea = firstArea;
        this.secondArea = secondArea;
        this.areas = areas;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A null callback turns the click into a no-op.
        if (callback != null) {
            callback.onAreaSelected(firstArea, secondArea, areas);
        }
    }
}

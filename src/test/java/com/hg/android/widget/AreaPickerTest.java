/*
 * Walks AreaPicker's chain of list dialogs in each PickMode: a province, then a city, then
 * districts when the mode asks for them. choose records the names the current dialog offers,
 * clicks the given positions and runs the main looper so that the next dialog appears. pressOk
 * confirms the last dialog. The listener flattens what it receives into reported: first the two
 * entities, then every entity in the areas list.
 */
package com.hg.android.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AreaPickerTest {
    final List<String> reported = new ArrayList<String>();

    void pick(AreaPicker.PickMode mode) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AreaPicker.pick(activity, mode, new AreaPicker.OnAreaSelectedListener() {
            @Override
            public void onAreaSelected(CityDBManager.AreaEntity first, CityDBManager.AreaEntity second, List areas) {
                reported.add(first.name);
                reported.add(second.name);
                for (Object area : areas) {
                    reported.add(((CityDBManager.AreaEntity) area).name);
                }
            }
        });
    }

    /**
     * Taps the items at these positions in the dialog shown now and returns the names it offered.
     */
    static String choose(int... positions) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListAdapter items = dialog.getListView().getAdapter();
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < items.getCount(); i++) {
            // Joins names with single spaces and no leading space, so three items give "x y z".
            names.append(names.length() > 0 ? " " : "").append(items.getItem(i));
        }
        for (int position : positions) {
            // Several positions in one call are clicks in the same dialog. In a single-choice list
            // the last click wins; in a multi-choice list each click toggles a row.
            shadowOf(dialog).clickOnItem(position);
        }
        ShadowLooper.idleMainLooper();
        return names.toString();
    }

    static void pressOk() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void cityModeReportsProvinceAndCity() {
        pick(AreaPicker.PickMode.City);
        assertEquals("北京市 浙江省 广东省", choose(2));
        // Positions 0 then 1 are clicked, and the later click gives the city that is reported.
        assertEquals("广州市 深圳市", choose(0, 1));
        pressOk();
        assertEquals("[广东省, 深圳市]", reported.toString());
    }

    @Test
    public void districtModeReportsOneDistrict() {
        pick(AreaPicker.PickMode.District);
        choose(1);
        assertEquals("杭州市 宁波市", choose(1));
        // The district list in District mode is single choice as well, so position 2, not 0, is
        // reported.
        assertEquals("海曙区 江北区 鄞州区", choose(0, 2));
        pressOk();
        assertEquals("[浙江省, 宁波市, 鄞州区]", reported.toString());
    }

    @Test
    public void multiDistrictModeReportsEveryCheckedDistrict() {
        pick(AreaPicker.PickMode.MultiDistrict);
        choose(0);
        choose(0);
        // Position 1 is clicked twice and ends unchecked, so only the districts at positions 0 and
        // 3 are reported.
        choose(0, 1, 3, 1);
        pressOk();
        // For this province, the first and second entities have equal names.
        assertEquals("[北京市, 北京市, 东城区, 海淀区]", reported.toString());
    }
}

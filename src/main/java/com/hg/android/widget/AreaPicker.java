/*
 * Chains single-level dialogs from a list of areas read by CityDBManager: provinces, then the
 * chosen province's cities, then that city's districts. Each tap stores its choice in province,
 * city or districts and opens the next level's dialog, until lastLevel is reached. That last
 * dialog uses single or multiple choice by mode. Its OK button hands the stored choices to an
 * AreaPickClickListener built around the caller's listener.
 */
package com.hg.android.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.hg.common.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a province, then one of its cities, then (by mode) one or several districts of that city,
 * each in its own dialog. The last dialog's OK reports the choice.
 */
public class AreaPicker {
    public enum AreaLevel { Province, City, District }

    /**
     * City stops after the city dialog, MultiDistrict lets several districts be ticked, and
     * District takes one district.
     */
    public enum PickMode { City, District, MultiDistrict }

    public interface OnAreaSelectedListener {
        /**
         * The third argument is a raw List; the picker fills it with AreaEntity objects.
         */
        void onAreaSelected(CityDBManager.AreaEntity first, CityDBManager.AreaEntity second, List areas);
    }

    final Context context;
    final CityDBManager cityDB;
    final PickMode mode;
    final OnAreaSelectedListener listener;
    CityDBManager.AreaEntity province;
    CityDBManager.AreaEntity city;
    /**
     * Filled only by the last dialog and read when OK is pressed. Single choice clears it first,
     * so it never holds more than one district.
     */
    final List<CityDBManager.AreaEntity> districts = new ArrayList<CityDBManager.AreaEntity>();

    AreaPicker(Context context, PickMode mode, OnAreaSelectedListener listener) {
        this.context = context;
        // Each picker reads the whole area file again in its constructor.
        this.cityDB = new CityDBManager(context);
        this.mode = mode;
        this.listener = listener;
    }

    /**
     * Opens the first dialog, the provinces.
     */
    public static AlertDialog pick(Context context, PickMode mode, OnAreaSelectedListener listener) {
        return new AreaPicker(context, mode, listener).show(AreaLevel.Province);
    }

    AreaLevel lastLevel() {
        // The mode's ordinal is mapped through DistrictTypeSwitchMap.PICK_MODE. A result of 1 ends
        // the chain at the city dialog; any other result ends it at the districts.
        switch (DistrictTypeSwitchMap.PICK_MODE[mode.ordinal()]) {
            case 1:
                return AreaLevel.City;
            default:
                return AreaLevel.District;
        }
    }

    AlertDialog show(final AreaLevel level) {
        final List<CityDBManager.AreaEntity> areas;
        // The level's ordinal is mapped the same way through AREA_LEVEL. 1 lists the provinces, 2
        // the children of the chosen province, and anything else the children of the chosen city.
        switch (DistrictTypeSwitchMap.AREA_LEVEL[level.ordinal()]) {
            case 1:
                areas = cityDB.getProvinces();
                break;
            case 2:
                // province is set by the province dialog before this level is opened. Showing this
                // level first would dereference null.
                areas = cityDB.getChildren(province.id);
                break;
            default:
                areas = cityDB.getChildren(city.id);
                break;
        }
        String[] names = new String[areas.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = areas.get(i).name;
        }
        // The last level shows choice items and an OK button. Earlier levels show plain items that
        // move straight on.
        boolean last = level == lastLevel();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!last) {
            builder.setItems(names, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (level == AreaLevel.Province) {
                        province = areas.get(which);
                        // A new dialog is opened for the next level. show returns it, but the
                        // value is not kept here.
                        show(AreaLevel.City);
                    } else {
                        city = areas.get(which);
                        show(AreaLevel.District);
                    }
                }
            });
        } else if (mode == PickMode.MultiDistrict) {
            // null checks nothing at first. Untouched OK reports an empty districts list.
            builder.setMultiChoiceItems(names, null, new DialogInterface.OnMultiChoiceClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                    if (isChecked) {
                        districts.add(areas.get(which));
                    } else {
                        // remove matches with equals. AreaEntity does not override it, so this
                        // finds the same object that add stored from this areas list.
                        districts.remove(areas.get(which));
                    }
                }
            });
        } else {
            // -1 preselects nothing. Pressing OK without a tap leaves city null in City mode, or
            // districts empty.
            builder.setSingleChoiceItems(names, -1, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (level == AreaLevel.City) {
                        city = areas.get(which);
                    } else {
                        districts.clear();
                        districts.add(areas.get(which));
                    }
                }
            });
        }
        if (last) {
            // The choice is read when OK is pressed; in City mode the districts stay empty.
            builder.setPositiveButton(R.string.common_ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // province, city and districts are read when OK is clicked, so they are the
                    // latest choices.
                    new AreaPickClickListener(listener, province, city, districts).onClick(dialog, which);
                }
            });
        }
        return builder.show();
    }
}

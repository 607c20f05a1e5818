/*
 * Builds two lookup tables indexed by enum ordinal that give each listed AreaLevel and PickMode
 * constant a branch number from 1 to 3. Slots for any constant not assigned here stay 0.
 */
package com.hg.android.widget;

// 枚举值到 switch 分支序号的映射
class DistrictTypeSwitchMap {
    /**
     * Sized from values().length so every ordinal is a valid index. For example,
     * AREA_LEVEL[City.ordinal()] holds 2.
     */
    static final int[] AREA_LEVEL = new int[AreaPicker.AreaLevel.values().length];
    static final int[] PICK_MODE;

    static {
        // Each assignment sits in its own try, so a NoSuchFieldError for one constant still leaves
        // the other slots filled.
        try {
            AREA_LEVEL[AreaPicker.AreaLevel.Province.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            AREA_LEVEL[AreaPicker.AreaLevel.City.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            AREA_LEVEL[AreaPicker.AreaLevel.District.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        PICK_MODE = new int[AreaPicker.PickMode.values().length];
        try {
            PICK_MODE[AreaPicker.PickMode.City.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PICK_MODE[AreaPicker.PickMode.District.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            PICK_MODE[AreaPicker.PickMode.MultiDistrict.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}

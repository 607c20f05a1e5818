package com.hg.android.widget;

// 枚举值到 switch 分支序号的映射
class DistrictTypeSwitchMap {
    /**
     * Maps each AreaLevel ordinal to a switch branch number from 1 to 3; ordinals with no entry
     * stay 0.
     */
    static final int[] $SwitchMap$com$hg$android$widget$AreaPicker$AreaLevel = new int[AreaPicker.AreaLevel.values().length];
    static final int[] $SwitchMap$com$hg$android$widget$AreaPicker$PickMode;

    static {
        // Each entry sits in its own try so that a constant missing at runtime raises
        // NoSuchFieldError and skips only that entry.
        try {
            $SwitchMap$com$hg$android$widget$AreaPicker$AreaLevel[AreaPicker.AreaLevel.Province.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$hg$android$widget$AreaPicker$AreaLevel[AreaPicker.AreaLevel.City.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$hg$android$widget$AreaPicker$AreaLevel[AreaPicker.AreaLevel.District.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // Sized from PickMode.values(), so the table tracks the enum's current length.
        $SwitchMap$com$hg$android$widget$AreaPicker$PickMode = new int[AreaPicker.PickMode.values().length];
        try {
            $SwitchMap$com$hg$android$widget$AreaPicker$PickMode[AreaPicker.PickMode.City.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$hg$android$widget$AreaPicker$PickMode[AreaPicker.PickMode.District.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$hg$android$widget$AreaPicker$PickMode[AreaPicker.PickMode.MultiDistrict.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}

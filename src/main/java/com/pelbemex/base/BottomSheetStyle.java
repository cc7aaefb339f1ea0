package com.pelbemex.base;

/**
 * Style resource ids used by the base module.
 */
public final class BottomSheetStyle {
    public static final int Custom95F_Style = R.style.Custom95F_Style;

    private BottomSheetStyle() {
    }
}

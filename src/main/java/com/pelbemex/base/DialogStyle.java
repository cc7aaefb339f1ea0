/*
 * Holds style resource ids read from the module's R.style, for code that takes a style or theme
 * resource.
 */
package com.pelbemex.base;

/**
 * Style resource ids used by the base module.
 */
public final class DialogStyle {
    /**
     * Same R.style field as BottomSheetStyle.Custom95F_Style, so both hold one id.
     */
    public static final int Custom95F_Style = R.style.Custom95F_Style;
    public static final int OutlineViewDefault = R.style.OutlineViewDefault;
    public static final int Theme_AppCompat_Empty = R.style.Theme_AppCompat_Empty;
    public static final int lucky_reward = R.style.lucky_reward;
    public static final int my_tv_bold_style = R.style.my_tv_bold_style;

    private DialogStyle() {
    }
}

/*
 * Maps names to color resource ids in R in the same way as ColorRes, but with its own set of
 * entries. Each field is an id fixed at class initialization, so resolve it with
 * ContextCompat.getColor before using it as a color.
 */
package com.pelbemex.module.group;

/**
 * Color resource ids used by the group module.
 */
public final class GroupColors {
    /**
     * black, white, c_transparent, c_FFFFFFFF, c_FFCD9B1C and c_FFF2D078 read the same R entries
     * as the ColorRes fields of the same names, so both classes give equal ids for them.
     */
    public static final int black = R.color.black;
    public static final int c_1a7F8DF5 = R.color.c_1a7F8DF5;
    public static final int c_1aBF94FF = R.color.c_1aBF94FF;
    public static final int c_4DEBECF5 = R.color.c_4DEBECF5;
    public static final int c_807A766C = R.color.c_807A766C;
    public static final int c_999999 = R.color.c_999999;
    public static final int c_B3000000 = R.color.c_B3000000;
    public static final int c_FF7354FF = R.color.c_FF7354FF;
    public static final int c_FF7F8DF5 = R.color.c_FF7F8DF5;
    public static final int c_FF9A2D06 = R.color.c_FF9A2D06;
    public static final int c_FFA47D1C = R.color.c_FFA47D1C;
    public static final int c_FFBF94FF = R.color.c_FFBF94FF;
    public static final int c_FFCCCCCC = R.color.c_FFCCCCCC;
    public static final int c_FFCD9B1C = R.color.c_FFCD9B1C;
    public static final int c_FFF0F0F0 = R.color.c_FFF0F0F0;
    public static final int c_FFF2D078 = R.color.c_FFF2D078;
    public static final int c_FFF5F5FA = R.color.c_FFF5F5FA;
    public static final int c_FFFF6600 = R.color.c_FFFF6600;
    public static final int c_FFFFCC00 = R.color.c_FFFFCC00;
    public static final int c_FFFFE500 = R.color.c_FFFFE500;
    public static final int c_FFFFED4A = R.color.c_FFFFED4A;
    public static final int c_FFFFFFFF = R.color.c_FFFFFFFF;
    public static final int c_n50000000 = R.color.c_n50000000;
    public static final int c_n70000000 = R.color.c_n70000000;
    public static final int c_transparent = R.color.c_transparent;
    public static final int s_topbar_btn_ff0084ff_color = R.color.s_topbar_btn_ff0084ff_color;
    public static final int white = R.color.white;

    /**
     * The constructor is private, so the class is used only through its static fields.
     */
    private GroupColors() {
    }
}

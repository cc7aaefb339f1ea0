/*
 * Holds colour resource ids read from the module's R.color, each an int handle that is resolved
 * into a colour through Resources.
 */
package com.pelbemex.base;

/**
 * Color resource ids used by the base module.
 */
public final class ColorRes {
    public static final int c_A4A4A4 = R.color.c_A4A4A4;
    public static final int c_B98FFD = R.color.c_B98FFD;
    public static final int c_CD9B1C = R.color.c_CD9B1C;
    public static final int c_D1D1D1 = R.color.c_D1D1D1;
    public static final int c_F2D078 = R.color.c_F2D078;
    public static final int c_FF5E3300 = R.color.c_FF5E3300;
    public static final int c_FF604503 = R.color.c_FF604503;
    public static final int c_FF9A7F5F = R.color.c_FF9A7F5F;
    public static final int c_FFCBB3A4 = R.color.c_FFCBB3A4;
    public static final int c_FFF3F3F3 = R.color.c_FFF3F3F3;
    public static final int c_FFFFFEFF = R.color.c_FFFFFEFF;
    public static final int c_ffff2d55 = R.color.c_ffff2d55;
    /**
     * Reads the same R.color field as BaseColors, BaseColorRes and ColorRes2 do for c_transparent,
     * so all four hold one id.
     */
    public static final int c_transparent = R.color.c_transparent;

    private ColorRes() {
    }
}

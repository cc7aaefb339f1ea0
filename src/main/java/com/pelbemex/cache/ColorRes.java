package com.pelbemex.cache;

/**
 * Color resource ids used by the cache module.
 */
public final class ColorRes {
    public static final int c_CD9B1C = R.color.c_CD9B1C;
    public static final int c_F2D078 = R.color.c_F2D078;
    public static final int c_fff2f2f2 = R.color.c_fff2f2f2;
    public static final int white = R.color.white;

    private ColorRes() {
    }
}

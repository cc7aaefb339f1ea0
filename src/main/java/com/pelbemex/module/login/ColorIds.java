/*
 * Puts the login module's R.color ids under fixed names, so callers reach each color as ColorIds
 * plus its resource name. Each field is a static final int copied from R.color under that same
 * name. Nothing here resolves, mixes or changes a color.
 */
package com.pelbemex.module.login;

/**
 * Color resource ids used by the login module.
 */
public final class ColorIds {
    public static final int c_1A000000 = R.color.c_1A000000;
    public static final int c_80A47D1C = R.color.c_80A47D1C;
    public static final int c_FDF6E9 = R.color.c_FDF6E9;
    public static final int c_FF000000 = R.color.c_FF000000;
    public static final int c_FF87D58A = R.color.c_FF87D58A;
    public static final int c_FFA47B1A = R.color.c_FFA47B1A;
    public static final int c_FFA47D1C = R.color.c_FFA47D1C;
    public static final int c_FFCD9B1C = R.color.c_FFCD9B1C;
    public static final int c_FFF0F0F0 = R.color.c_FFF0F0F0;
    public static final int c_FFF1A164 = R.color.c_FFF1A164;
    public static final int c_FFF2D078 = R.color.c_FFF2D078;
    public static final int c_FFFDC625 = R.color.c_FFFDC625;
    public static final int c_FFFF3B30 = R.color.c_FFFF3B30;
    public static final int c_FFFFCD5C = R.color.c_FFFFCD5C;
    public static final int c_FFFFFFFF = R.color.c_FFFFFFFF;
    public static final int c_ff36373d = R.color.c_ff36373d;
    public static final int c_fff2f2f2 = R.color.c_fff2f2f2;
    public static final int c_n18000000 = R.color.c_n18000000;
    public static final int c_transparent = R.color.c_transparent;
    public static final int white = R.color.white;

    /**
     * With the class final, this private constructor means no instance or subclass can be made, so
     * the static fields are the only way to use the class.
     */
    private ColorIds() {
    }
}

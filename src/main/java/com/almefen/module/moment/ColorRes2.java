/*
 * Holds seventeen color ids of the moment module, each copied from the same-package R.color field
 * of the same name.
 */
package com.almefen.module.moment;

/**
 * Color resource ids used by the moment module.
 */
public final class ColorRes2 {
    public static final int black = R.color.black;
    public static final int c_000000 = R.color.c_000000;
    public static final int c_4D000000 = R.color.c_4D000000;
    public static final int c_66000000 = R.color.c_66000000;
    public static final int c_99000000 = R.color.c_99000000;
    public static final int c_FF22D5A3 = R.color.c_FF22D5A3;
    public static final int c_FF23DEBB = R.color.c_FF23DEBB;
    /**
     * c_FF58A8FF is also declared in ColorRes of this package, and c_FF23DEBB and c_FFFFFFFF in
     * MomentColorRes; each copy reads the same R field, so they hold equal ids.
     */
    public static final int c_FF58A8FF = R.color.c_FF58A8FF;
    public static final int c_FFB2B2B2 = R.color.c_FFB2B2B2;
    public static final int c_FFCCCCCC = R.color.c_FFCCCCCC;
    public static final int c_FFF3F3F3 = R.color.c_FFF3F3F3;
    public static final int c_FFF5F5F5 = R.color.c_FFF5F5F5;
    public static final int c_FFFBEBCD = R.color.c_FFFBEBCD;
    public static final int c_FFFDF6E9 = R.color.c_FFFDF6E9;
    public static final int c_FFFFFFFF = R.color.c_FFFFFFFF;
    public static final int c_n0000000 = R.color.c_n0000000;
    public static final int c_n20000000 = R.color.c_n20000000;

    private ColorRes2() {
    }
}

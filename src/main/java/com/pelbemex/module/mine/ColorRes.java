/*
 * Puts the mine module's R.color ids under fixed names. The unqualified R here is
 * com.pelbemex.module.mine.R, so names that also appear in the login module's ColorIds read a
 * different class. Their values need not match.
 */
package com.pelbemex.module.mine;

/**
 * Color resource ids used by the mine module.
 */
public final class ColorRes {
    public static final int c_2ED6BB7D = R.color.c_2ED6BB7D;
    public static final int c_9936373D = R.color.c_9936373D;
    public static final int c_999999 = R.color.c_999999;
    public static final int c_B3000000 = R.color.c_B3000000;
    public static final int c_B98FFD = R.color.c_B98FFD;
    public static final int c_FF1E1E1E = R.color.c_FF1E1E1E;
    public static final int c_FF666666 = R.color.c_FF666666;
    public static final int c_FFCD9B1C = R.color.c_FFCD9B1C;
    public static final int c_FFF2D078 = R.color.c_FFF2D078;
    public static final int c_FFFF2D55 = R.color.c_FFFF2D55;
    public static final int c_FFFFD166 = R.color.c_FFFFD166;
    public static final int c_FFFFD400 = R.color.c_FFFFD400;
    public static final int c_FFFFD97A = R.color.c_FFFFD97A;
    public static final int c_FFFFFFFF = R.color.c_FFFFFFFF;
    public static final int c_ffa585ff = R.color.c_ffa585ff;
    public static final int c_n100FFFFFF = R.color.c_n100FFFFFF;
    public static final int c_n50000000 = R.color.c_n50000000;
    public static final int c_n80FFFFFF = R.color.c_n80FFFFFF;
    public static final int c_transparent = R.color.c_transparent;
    public static final int white = R.color.white;

    /**
     * The private constructor, together with the class being final, leaves the static fields as
     * the only use of the class: no instance or subclass can be made.
     */
    private ColorRes() {
    }
}

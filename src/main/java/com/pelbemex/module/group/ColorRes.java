/*
 * Maps names to the color resource ids in the module's R class, so callers can write ColorRes.x
 * instead of R.color.x. Each field is read from R once when the class initializes and holds the
 * resource id, not the color itself. Turn it into an ARGB int through Resources or
 * ContextCompat.getColor before drawing with it.
 */
package com.pelbemex.module.group;

/**
 * Color resource ids used by the group module.
 */
public final class ColorRes {
    /**
     * Each field name equals its R entry name, so renaming or deleting a color resource stops this
     * class from compiling until the matching field changes too.
     */
    public static final int black = R.color.black;
    public static final int c_1A000000 = R.color.c_1A000000;
    public static final int c_1A8D8EFB = R.color.c_1A8D8EFB;
    public static final int c_1AE191FF = R.color.c_1AE191FF;
    public static final int c_AC7112 = R.color.c_AC7112;
    public static final int c_B98FFD = R.color.c_B98FFD;
    public static final int c_D85B00 = R.color.c_D85B00;
    public static final int c_FF333333 = R.color.c_FF333333;
    public static final int c_FF362662 = R.color.c_FF362662;
    public static final int c_FF4C29BF = R.color.c_FF4C29BF;
    public static final int c_FF532C00 = R.color.c_FF532C00;
    public static final int c_FF8D8EFB = R.color.c_FF8D8EFB;
    public static final int c_FFA37A1A = R.color.c_FFA37A1A;
    public static final int c_FFCD9B1C = R.color.c_FFCD9B1C;
    public static final int c_FFE191FF = R.color.c_FFE191FF;
    public static final int c_FFF2D078 = R.color.c_FFF2D078;
    public static final int c_FFF2F2F2 = R.color.c_FFF2F2F2;
    public static final int c_FFF3F3F3 = R.color.c_FFF3F3F3;
    public static final int c_FFFDCFCF = R.color.c_FFFDCFCF;
    public static final int c_FFFDFF8C = R.color.c_FFFDFF8C;
    public static final int c_FFFF0000 = R.color.c_FFFF0000;
    public static final int c_FFFFCB65 = R.color.c_FFFFCB65;
    public static final int c_FFFFDB4D = R.color.c_FFFFDB4D;
    public static final int c_FFFFF6E0 = R.color.c_FFFFF6E0;
    public static final int c_FFFFFFFF = R.color.c_FFFFFFFF;
    public static final int c_n0000000 = R.color.c_n0000000;
    public static final int c_n35000000 = R.color.c_n35000000;
    public static final int c_transparent = R.color.c_transparent;
    public static final int red_checked_color = R.color.red_checked_color;
    public static final int red_normal_color = R.color.red_normal_color;
    public static final int white = R.color.white;

    /**
     * The private constructor keeps the class to static use, and it holds no instance state.
     */
    private ColorRes() {
    }
}

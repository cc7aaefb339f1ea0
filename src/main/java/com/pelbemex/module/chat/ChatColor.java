/*
 * Republishes color ids from the chat module's own R under the same names, with entries in
 * character order. Each constant reads the R.color field of that exact name, so renaming a color
 * resource means renaming its constant too. The private constructor blocks instances.
 */
package com.pelbemex.module.chat;

/**
 * Color resource ids used by the chat module.
 */
public final class ChatColor {
    public static final int black = R.color.black;
    public static final int c_33000000 = R.color.c_33000000;
    public static final int c_3A66B2 = R.color.c_3A66B2;
    public static final int c_45F58C = R.color.c_45F58C;
    public static final int c_4D000000 = R.color.c_4D000000;
    public static final int c_903AB2 = R.color.c_903AB2;
    public static final int c_94511D = R.color.c_94511D;
    public static final int c_999999 = R.color.c_999999;
    public static final int c_B23A6A = R.color.c_B23A6A;
    public static final int c_F2FFFFFF = R.color.c_F2FFFFFF;
    public static final int c_FF65FFCE = R.color.c_FF65FFCE;
    /**
     * c_999999 and c_FF999999 are separate R.color entries, each with its own id.
     */
    public static final int c_FF999999 = R.color.c_FF999999;
    public static final int c_FFA47D1C = R.color.c_FFA47D1C;
    public static final int c_FFBDBDBD = R.color.c_FFBDBDBD;
    /**
     * ColorResource.c_FFCD9B1C reads this same R field, so the two constants are always equal.
     */
    public static final int c_FFCD9B1C = R.color.c_FFCD9B1C;
    public static final int c_FFE9A616 = R.color.c_FFE9A616;
    public static final int c_FFF0F0F0 = R.color.c_FFF0F0F0;
    /**
     * Equal to ColorResource.c_FFF2D078, which reads the same R field.
     */
    public static final int c_FFF2D078 = R.color.c_FFF2D078;
    public static final int c_FFF2F2F2 = R.color.c_FFF2F2F2;
    public static final int c_FFF9DE82 = R.color.c_FFF9DE82;
    public static final int c_FFFBA600 = R.color.c_FFFBA600;
    public static final int c_FFFDF6E9 = R.color.c_FFFDF6E9;
    public static final int c_FFFF3B30 = R.color.c_FFFF3B30;
    public static final int c_FFFFFFFF = R.color.c_FFFFFFFF;
    public static final int c_ffa585ff = R.color.c_ffa585ff;
    public static final int c_transparent = R.color.c_transparent;
    public static final int white = R.color.white;

    private ChatColor() {
    }
}

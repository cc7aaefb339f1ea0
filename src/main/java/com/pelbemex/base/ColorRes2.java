/*
 * Holds the broad set of colour resource ids read from the module's R.color, each an int handle
 * that callers resolve through Resources. Several fields repeat ids also held by BaseColors,
 * BaseColorRes and ColorRes, since each reads the same R field. Context.showDialog takes its
 * default button gradients and text colours from here, so changing what one of those fields reads
 * changes every dialog shown without its own colours.
 */
package com.pelbemex.base;

/**
 * Color resource ids used by the base module.
 */
public final class ColorRes2 {
    public static final int black = R.color.black;
    public static final int c_00FFFFFF = R.color.c_00FFFFFF;
    public static final int c_1AFFFFFF = R.color.c_1AFFFFFF;
    public static final int c_4D000000 = R.color.c_4D000000;
    public static final int c_80000000 = R.color.c_80000000;
    public static final int c_800084FF = R.color.c_800084FF;
    public static final int c_80333333 = R.color.c_80333333;
    public static final int c_80A24A02 = R.color.c_80A24A02;
    public static final int c_999999 = R.color.c_999999;
    public static final int c_B23A6A = R.color.c_B23A6A;
    public static final int c_CD9B1C = R.color.c_CD9B1C;
    public static final int c_DD4328 = R.color.c_DD4328;
    /**
     * A different R field from c_FFF2D078 below; showDialog's confirm gradient reads that one, not
     * this one.
     */
    public static final int c_F2D078 = R.color.c_F2D078;
    public static final int c_FE6C52 = R.color.c_FE6C52;
    public static final int c_FF0084FF = R.color.c_FF0084FF;
    public static final int c_FF0094FF = R.color.c_FF0094FF;
    public static final int c_FF00FFB2 = R.color.c_FF00FFB2;
    public static final int c_FF0A7AFF = R.color.c_FF0A7AFF;
    public static final int c_FF22D5A3 = R.color.c_FF22D5A3;
    public static final int c_FF333333 = R.color.c_FF333333;
    public static final int c_FF373D8C = R.color.c_FF373D8C;
    public static final int c_FF398C37 = R.color.c_FF398C37;
    public static final int c_FF39FFA0 = R.color.c_FF39FFA0;
    public static final int c_FF5ACEFF = R.color.c_FF5ACEFF;
    public static final int c_FF664C10 = R.color.c_FF664C10;
    public static final int c_FF666666 = R.color.c_FF666666;
    public static final int c_FF75D6FF = R.color.c_FF75D6FF;
    public static final int c_FF7750D9 = R.color.c_FF7750D9;
    public static final int c_FF808080 = R.color.c_FF808080;
    public static final int c_FF8C5D37 = R.color.c_FF8C5D37;
    public static final int c_FF8D8EFB = R.color.c_FF8D8EFB;
    public static final int c_FFA24A02 = R.color.c_FFA24A02;
    /**
     * Default cancel-button text colour in showDialog. A caller passing 0 there keeps the colour
     * the button's style picks instead.
     */
    public static final int c_FFA47D1C = R.color.c_FFA47D1C;
    public static final int c_FFAF2CFF = R.color.c_FFAF2CFF;
    public static final int c_FFBBBBBB = R.color.c_FFBBBBBB;
    /**
     * Second end of showDialog's default confirm gradient, after c_FFF2D078.
     */
    public static final int c_FFCD9B1C = R.color.c_FFCD9B1C;
    public static final int c_FFD6A022 = R.color.c_FFD6A022;
    public static final int c_FFE8E8E8 = R.color.c_FFE8E8E8;
    public static final int c_FFE9E9E9 = R.color.c_FFE9E9E9;
    /**
     * showDialog puts this id at both ends of the cancel button's default gradient, so that
     * gradient starts and ends on the same colour.
     */
    public static final int c_FFF0F0F0 = R.color.c_FFF0F0F0;
    public static final int c_FFF1F1F1 = R.color.c_FFF1F1F1;
    /**
     * First end of showDialog's default confirm gradient, with c_FFCD9B1C as the second end.
     */
    public static final int c_FFF2D078 = R.color.c_FFF2D078;
    public static final int c_FFF3F3F3 = R.color.c_FFF3F3F3;
    public static final int c_FFF59D45 = R.color.c_FFF59D45;
    public static final int c_FFF5E3BA = R.color.c_FFF5E3BA;
    public static final int c_FFF9BA7F = R.color.c_FFF9BA7F;
    public static final int c_FFFF00B8 = R.color.c_FFFF00B8;
    public static final int c_FFFF3969 = R.color.c_FFFF3969;
    public static final int c_FFFFB300 = R.color.c_FFFFB300;
    public static final int c_FFFFCB00 = R.color.c_FFFFCB00;
    public static final int c_FFFFD76F = R.color.c_FFFFD76F;
    public static final int c_FFFFE500 = R.color.c_FFFFE500;
    public static final int c_FFFFE600 = R.color.c_FFFFE600;
    public static final int c_FFFFFFFF = R.color.c_FFFFFFFF;
    public static final int c_n100FFFFFF = R.color.c_n100FFFFFF;
    public static final int c_n19000000 = R.color.c_n19000000;
    public static final int c_n50FFFFFF = R.color.c_n50FFFFFF;
    public static final int c_n60000000 = R.color.c_n60000000;
    public static final int c_n70000000 = R.color.c_n70000000;
    public static final int c_n80FFFFFF = R.color.c_n80FFFFFF;
    public static final int c_transparent = R.color.c_transparent;
    public static final int shadowColor = R.color.shadowColor;
    /**
     * Default confirm-button text colour in showDialog; a caller passing 0 keeps the style's
     * colour for that highlighted button instead.
     */
    public static final int white = R.color.white;

    private ColorRes2() {
    }
}

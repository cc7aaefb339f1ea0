/*
 * Exposes twenty-three R.color ids as static int constants named after their resources. A color
 * value comes only from a Resources or ContextCompat lookup of the id.
 */
package com.pelbemex.module.mine;

/**
 * Color resource ids used by the mine module.
 */
public final class MineColorRes {
    public static final int c_000000 = R.color.c_000000;
    public static final int c_00D8D8D8 = R.color.c_00D8D8D8;
    /**
     * c_999999, c_FF120E23, c_FF333057, c_FFFAE64F, c_FFFFCC00, c_FFFFFFFF, c_n48FFFFFF,
     * c_n50000000, c_transparent and white also appear in ColorRes2 and read the same R.color
     * entries, so either holder gives the same id for them.
     */
    public static final int c_999999 = R.color.c_999999;
    public static final int c_FF120E23 = R.color.c_FF120E23;
    public static final int c_FF333057 = R.color.c_FF333057;
    public static final int c_FF4E63C6 = R.color.c_FF4E63C6;
    public static final int c_FFC57913 = R.color.c_FFC57913;
    public static final int c_FFE94EB7 = R.color.c_FFE94EB7;
    public static final int c_FFE9684E = R.color.c_FFE9684E;
    public static final int c_FFEEEEEE = R.color.c_FFEEEEEE;
    public static final int c_FFF17C73 = R.color.c_FFF17C73;
    public static final int c_FFF49F41 = R.color.c_FFF49F41;
    public static final int c_FFFAE64F = R.color.c_FFFAE64F;
    public static final int c_FFFFCC00 = R.color.c_FFFFCC00;
    public static final int c_FFFFFFFF = R.color.c_FFFFFFFF;
    public static final int c_n45000000 = R.color.c_n45000000;
    public static final int c_n48FFFFFF = R.color.c_n48FFFFFF;
    /**
     * c_n5000000 and c_n50000000 differ by one digit and are two separate resources with separate
     * ids.
     */
    public static final int c_n5000000 = R.color.c_n5000000;
    public static final int c_n50000000 = R.color.c_n50000000;
    public static final int c_n50FFFFFF = R.color.c_n50FFFFFF;
    public static final int c_n75FFFFFF = R.color.c_n75FFFFFF;
    public static final int c_transparent = R.color.c_transparent;
    public static final int white = R.color.white;

    /**
     * Cannot be instantiated or subclassed.
     */
    private MineColorRes() {
    }
}

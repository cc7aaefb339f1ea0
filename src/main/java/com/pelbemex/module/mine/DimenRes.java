/*
 * Exposes fifteen R.dimen ids as static int constants. An id has to be resolved through Resources,
 * with getDimension for a float pixel value or getDimensionPixelSize for a rounded int, before it
 * can size a view.
 */
package com.pelbemex.module.mine;

/**
 * Dimension resource ids used by the mine module.
 */
public final class DimenRes {
    public static final int dp0 = R.dimen.dp0;
    public static final int dp1 = R.dimen.dp1;
    public static final int dp10 = R.dimen.dp10;
    public static final int dp12 = R.dimen.dp12;
    public static final int dp15 = R.dimen.dp15;
    public static final int dp16 = R.dimen.dp16;
    public static final int dp2 = R.dimen.dp2;
    public static final int dp20 = R.dimen.dp20;
    public static final int dp25 = R.dimen.dp25;
    public static final int dp36 = R.dimen.dp36;
    public static final int dp375 = R.dimen.dp375;
    public static final int dp4 = R.dimen.dp4;
    public static final int dp60 = R.dimen.dp60;
    public static final int dp8 = R.dimen.dp8;
    public static final int dp80 = R.dimen.dp80;

    /**
     * Cannot be instantiated. Each of the fifteen names here also appears in DimenRes2 and reads
     * the same R.dimen entry, so both holders give equal ids for them.
     */
    private DimenRes() {
    }
}

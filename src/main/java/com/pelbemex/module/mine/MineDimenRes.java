/*
 * Holds six R.dimen ids as int constants, resolved to pixels through Resources like the other
 * dimension holders.
 */
package com.pelbemex.module.mine;

/**
 * Dimension resource ids used by the mine module.
 */
public final class MineDimenRes {
    public static final int dp0 = R.dimen.dp0;
    public static final int dp20 = R.dimen.dp20;
    public static final int dp26 = R.dimen.dp26;
    public static final int dp28 = R.dimen.dp28;
    public static final int dp35 = R.dimen.dp35;
    public static final int dp36 = R.dimen.dp36;

    /**
     * Cannot be instantiated or subclassed.
     */
    private MineDimenRes() {
    }
}

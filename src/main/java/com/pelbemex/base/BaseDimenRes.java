package com.pelbemex.base;

/**
 * Dimension resource ids used by the base module.
 */
public final class BaseDimenRes {
    public static final int dp0_5 = R.dimen.dp0_5;
    public static final int dp100 = R.dimen.dp100;
    public static final int dp3 = R.dimen.dp3;

    private BaseDimenRes() {
    }
}

package com.pelbemex.base;

/**
 * Dimension resource ids used by the base module.
 */
public final class DimenRes {
    public static final int dp24 = R.dimen.dp24;

    private DimenRes() {
    }
}

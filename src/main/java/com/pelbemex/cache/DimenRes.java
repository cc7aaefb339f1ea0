package com.pelbemex.cache;

/**
 * Dimension resource ids used by the cache module.
 */
public final class DimenRes {
    public static final int dp0 = R.dimen.dp0;
    public static final int dp12 = R.dimen.dp12;

    private DimenRes() {
    }
}

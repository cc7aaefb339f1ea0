package com.pelbemex.cache;

/**
 * Dimension resource ids used by the cache module.
 */
public final class DimenRes2 {
    public static final int dp16 = R.dimen.dp16;

    private DimenRes2() {
    }
}

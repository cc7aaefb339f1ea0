package com.pelbemex.base;

/**
 * Dimension resource ids used by the base module.
 */
public final class BaseDimens {
    public static final int dp12 = R.dimen.dp12;

    private BaseDimens() {
    }
}

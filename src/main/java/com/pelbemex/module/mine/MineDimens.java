package com.pelbemex.module.mine;

/**
 * Dimension resource ids used by the mine module.
 */
public final class MineDimens {
    public static final int dp12 = R.dimen.dp12;
    public static final int dp25 = R.dimen.dp25;

    private MineDimens() {
    }
}

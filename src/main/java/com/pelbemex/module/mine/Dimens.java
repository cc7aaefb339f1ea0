package com.pelbemex.module.mine;

/**
 * Dimension resource ids used by the mine module.
 */
public final class Dimens {
    public static final int dp14 = R.dimen.dp14;

    private Dimens() {
    }
}

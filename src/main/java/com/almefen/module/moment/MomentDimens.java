/*
 * Holds nine dimension ids of the moment module from the same-package R.dimen. Each constant is an
 * id, not a size; getting the size takes a Resources lookup.
 */
package com.almefen.module.moment;

/**
 * Dimension resource ids used by the moment module.
 */
public final class MomentDimens {
    public static final int dp0 = R.dimen.dp0;
    public static final int dp12 = R.dimen.dp12;
    public static final int dp15 = R.dimen.dp15;
    public static final int dp16 = R.dimen.dp16;
    public static final int dp2 = R.dimen.dp2;
    public static final int dp3 = R.dimen.dp3;
    public static final int dp34 = R.dimen.dp34;
    public static final int dp4 = R.dimen.dp4;
    public static final int dp8 = R.dimen.dp8;

    private MomentDimens() {
    }
}

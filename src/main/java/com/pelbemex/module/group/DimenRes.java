/*
 * Maps names to dimension resource ids in R, each read once when the class initializes. Callers
 * resolve them with Resources.getDimensionPixelSize or a similar call.
 */
package com.pelbemex.module.group;

/**
 * Dimension resource ids used by the group module.
 */
public final class DimenRes {
    public static final int dp0 = R.dimen.dp0;
    public static final int dp12 = R.dimen.dp12;
    public static final int dp15 = R.dimen.dp15;
    public static final int dp2 = R.dimen.dp2;
    public static final int dp22 = R.dimen.dp22;
    public static final int dp325 = R.dimen.dp325;
    public static final int dp4 = R.dimen.dp4;
    public static final int dp420 = R.dimen.dp420;
    public static final int dp5 = R.dimen.dp5;
    public static final int dp50 = R.dimen.dp50;
    public static final int dp6 = R.dimen.dp6;
    public static final int dp62 = R.dimen.dp62;
    public static final int dp8 = R.dimen.dp8;

    /**
     * The class cannot be instantiated. The digits in a field name do not set the size, because
     * the resource file does.
     */
    private DimenRes() {
    }
}

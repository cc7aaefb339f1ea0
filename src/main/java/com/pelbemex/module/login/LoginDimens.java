/*
 * Keeps the login module's R.dimen ids under their resource names. Each constant is an id to pass
 * to getDimension or getDimensionPixelSize. It is not a pixel or dp amount itself.
 */
package com.pelbemex.module.login;

/**
 * Dimension resource ids used by the login module.
 */
public final class LoginDimens {
    public static final int dp0 = R.dimen.dp0;
    public static final int dp1 = R.dimen.dp1;
    public static final int dp10 = R.dimen.dp10;
    public static final int dp16 = R.dimen.dp16;
    public static final int dp20 = R.dimen.dp20;
    public static final int dp23 = R.dimen.dp23;
    public static final int dp24 = R.dimen.dp24;
    public static final int dp25 = R.dimen.dp25;
    public static final int dp36 = R.dimen.dp36;
    public static final int dp9 = R.dimen.dp9;

    private LoginDimens() {
    }
}

/*
 * Republishes dimension ids from the chat module's R under the same names, in character order
 * (dp1_5 sorts after dp18). Each constant must match an R.dimen field exactly, and the private
 * constructor blocks instances.
 */
package com.pelbemex.module.chat;

/**
 * Dimension resource ids used by the chat module.
 */
public final class ChatDimens {
    public static final int dp0 = R.dimen.dp0;
    public static final int dp100 = R.dimen.dp100;
    public static final int dp12 = R.dimen.dp12;
    public static final int dp14 = R.dimen.dp14;
    /**
     * CoreDimen.dp16 reads the same R field, so both constants hold one id.
     */
    public static final int dp16 = R.dimen.dp16;
    public static final int dp18 = R.dimen.dp18;
    public static final int dp1_5 = R.dimen.dp1_5;
    public static final int dp20 = R.dimen.dp20;
    public static final int dp24 = R.dimen.dp24;
    public static final int dp3 = R.dimen.dp3;
    public static final int dp36 = R.dimen.dp36;
    public static final int dp4 = R.dimen.dp4;
    public static final int dp44 = R.dimen.dp44;
    public static final int dp5 = R.dimen.dp5;
    public static final int dp8 = R.dimen.dp8;
    public static final int dp80 = R.dimen.dp80;
    public static final int sp12 = R.dimen.sp12;

    private ChatDimens() {
    }
}

/*
 * Holds dimension resource ids read from the module's R.dimen. Callers turn one into pixels
 * through Resources, as showDialog does with getDimenPixelSize for its default button height. A
 * field's value is an id, not a size, so code that expects pixels must resolve it first.
 */
package com.pelbemex.base;

/**
 * Dimension resource ids used by the base module.
 */
public final class DimenRes2 {
    public static final int dp0 = R.dimen.dp0;
    public static final int dp1 = R.dimen.dp1;
    public static final int dp10 = R.dimen.dp10;
    /**
     * Same R field as BaseDimenRes.dp100, so the two fields hold one id.
     */
    public static final int dp100 = R.dimen.dp100;
    /**
     * Same R field as BaseDimens.dp12.
     */
    public static final int dp12 = R.dimen.dp12;
    public static final int dp13 = R.dimen.dp13;
    public static final int dp14 = R.dimen.dp14;
    public static final int dp15 = R.dimen.dp15;
    public static final int dp16 = R.dimen.dp16;
    public static final int dp17 = R.dimen.dp17;
    public static final int dp18 = R.dimen.dp18;
    public static final int dp2 = R.dimen.dp2;
    public static final int dp20 = R.dimen.dp20;
    public static final int dp20_5 = R.dimen.dp20_5;
    public static final int dp21 = R.dimen.dp21;
    public static final int dp22 = R.dimen.dp22;
    public static final int dp23 = R.dimen.dp23;
    /**
     * Default cornerRes of showDialog, given as an id to both buttons' cornerRadiusRes; it is the
     * same R field that DimenRes.dp24 reads.
     */
    public static final int dp24 = R.dimen.dp24;
    public static final int dp26 = R.dimen.dp26;
    public static final int dp28 = R.dimen.dp28;
    public static final int dp3 = R.dimen.dp3;
    public static final int dp30 = R.dimen.dp30;
    public static final int dp32 = R.dimen.dp32;
    public static final int dp35 = R.dimen.dp35;
    /**
     * showDialog resolves this id to pixels for its default button height. A caller passing 0 for
     * buttonHeight makes showDialog skip setting the height, so each button keeps its own.
     */
    public static final int dp36 = R.dimen.dp36;
    public static final int dp4 = R.dimen.dp4;
    public static final int dp40 = R.dimen.dp40;
    public static final int dp44 = R.dimen.dp44;
    public static final int dp45_5 = R.dimen.dp45_5;
    public static final int dp48 = R.dimen.dp48;
    public static final int dp49_5 = R.dimen.dp49_5;
    public static final int dp5 = R.dimen.dp5;
    public static final int dp50 = R.dimen.dp50;
    public static final int dp56 = R.dimen.dp56;
    public static final int dp6 = R.dimen.dp6;
    public static final int dp7 = R.dimen.dp7;
    public static final int dp8 = R.dimen.dp8;
    public static final int dp86 = R.dimen.dp86;
    public static final int dp9 = R.dimen.dp9;
    public static final int sp18 = R.dimen.sp18;
    public static final int sp28 = R.dimen.sp28;
    public static final int sp7 = R.dimen.sp7;
    public static final int sp8 = R.dimen.sp8;

    private DimenRes2() {
    }
}

/*
 * Collects seventy-four R.dimen ids as static int constants that share names with their resources.
 * They are ids, so a size comes only from Resources.getDimension or getDimensionPixelSize, which
 * apply the unit declared in the resource for the current display. The holder has no state and no
 * methods. Names it shares with DimenRes, MineDimenRes and MineDimens read the same R entries, so
 * any of them yields the same id.
 */
package com.pelbemex.module.mine;

/**
 * Dimension resource ids used by the mine module.
 */
public final class DimenRes2 {
    /**
     * Fields are sorted as text, not by number. For example, dp1 is followed by dp10, dp100,
     * dp101, dp105 and dp107 before dp11 appears, so a new field belongs at its string position.
     */
    public static final int dp0 = R.dimen.dp0;
    /**
     * dp0_5 reads its own resource, separate from dp0; the underscore is part of the resource
     * name.
     */
    public static final int dp0_5 = R.dimen.dp0_5;
    public static final int dp1 = R.dimen.dp1;
    public static final int dp10 = R.dimen.dp10;
    public static final int dp100 = R.dimen.dp100;
    public static final int dp101 = R.dimen.dp101;
    public static final int dp105 = R.dimen.dp105;
    public static final int dp107 = R.dimen.dp107;
    public static final int dp11 = R.dimen.dp11;
    public static final int dp116 = R.dimen.dp116;
    public static final int dp12 = R.dimen.dp12;
    public static final int dp120 = R.dimen.dp120;
    public static final int dp136 = R.dimen.dp136;
    public static final int dp14 = R.dimen.dp14;
    public static final int dp144 = R.dimen.dp144;
    public static final int dp15 = R.dimen.dp15;
    public static final int dp150 = R.dimen.dp150;
    public static final int dp16 = R.dimen.dp16;
    public static final int dp164 = R.dimen.dp164;
    public static final int dp168 = R.dimen.dp168;
    public static final int dp17 = R.dimen.dp17;
    public static final int dp18 = R.dimen.dp18;
    public static final int dp180 = R.dimen.dp180;
    public static final int dp192 = R.dimen.dp192;
    /**
     * dp1_5 sits after dp192 and before dp2 because '_' (0x5F) sorts after every digit '0' to '9'
     * (0x30 to 0x39).
     */
    public static final int dp1_5 = R.dimen.dp1_5;
    public static final int dp2 = R.dimen.dp2;
    public static final int dp20 = R.dimen.dp20;
    public static final int dp200 = R.dimen.dp200;
    public static final int dp21 = R.dimen.dp21;
    public static final int dp22 = R.dimen.dp22;
    public static final int dp228 = R.dimen.dp228;
    public static final int dp23 = R.dimen.dp23;
    public static final int dp24 = R.dimen.dp24;
    public static final int dp25 = R.dimen.dp25;
    public static final int dp265 = R.dimen.dp265;
    public static final int dp28 = R.dimen.dp28;
    public static final int dp3 = R.dimen.dp3;
    public static final int dp303 = R.dimen.dp303;
    public static final int dp32 = R.dimen.dp32;
    public static final int dp34 = R.dimen.dp34;
    public static final int dp36 = R.dimen.dp36;
    public static final int dp375 = R.dimen.dp375;
    public static final int dp38 = R.dimen.dp38;
    public static final int dp4 = R.dimen.dp4;
    public static final int dp40 = R.dimen.dp40;
    public static final int dp42 = R.dimen.dp42;
    public static final int dp48 = R.dimen.dp48;
    public static final int dp5 = R.dimen.dp5;
    public static final int dp50 = R.dimen.dp50;
    public static final int dp52 = R.dimen.dp52;
    public static final int dp54 = R.dimen.dp54;
    public static final int dp545 = R.dimen.dp545;
    public static final int dp55 = R.dimen.dp55;
    public static final int dp6 = R.dimen.dp6;
    public static final int dp60 = R.dimen.dp60;
    public static final int dp62 = R.dimen.dp62;
    public static final int dp64 = R.dimen.dp64;
    public static final int dp68 = R.dimen.dp68;
    public static final int dp7 = R.dimen.dp7;
    public static final int dp70 = R.dimen.dp70;
    public static final int dp72 = R.dimen.dp72;
    public static final int dp74 = R.dimen.dp74;
    public static final int dp76 = R.dimen.dp76;
    public static final int dp78 = R.dimen.dp78;
    public static final int dp8 = R.dimen.dp8;
    public static final int dp80 = R.dimen.dp80;
    public static final int dp81 = R.dimen.dp81;
    public static final int dp84 = R.dimen.dp84;
    public static final int dp88 = R.dimen.dp88;
    public static final int dp9 = R.dimen.dp9;
    public static final int dp90 = R.dimen.dp90;
    public static final int dp94 = R.dimen.dp94;
    public static final int dp96 = R.dimen.dp96;
    /**
     * sp14 is also an R.dimen entry and is read the same way as the dp fields. An id carries no
     * unit of its own; the unit comes from the resource it names.
     */
    public static final int sp14 = R.dimen.sp14;

    /**
     * Cannot be instantiated or subclassed.
     */
    private DimenRes2() {
    }
}

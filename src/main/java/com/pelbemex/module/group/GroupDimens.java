/*
 * Maps names to dimension resource ids in R for the group module and overlaps DimenRes. Each field
 * is read from R once at class initialization and holds an id. Code that builds layouts resolves
 * it through Resources before using it as pixels.
 */
package com.pelbemex.module.group;

/**
 * Dimension resource ids used by the group module.
 */
public final class GroupDimens {
    /**
     * _dp12 and _dp8 are resource entries separate from dp12 and dp8, with their own ids. Swapping
     * one for the other changes which resource is read.
     */
    public static final int _dp12 = R.dimen._dp12;
    public static final int _dp8 = R.dimen._dp8;
    /**
     * dp0, dp2, dp4, dp5, dp6, dp8, dp12, dp15, dp22, dp50 and dp62 read the same R entries as in
     * DimenRes, so either class gives the same id. dp325 and dp420 exist only in DimenRes.
     */
    public static final int dp0 = R.dimen.dp0;
    public static final int dp0_5 = R.dimen.dp0_5;
    public static final int dp1 = R.dimen.dp1;
    /**
     * The fields are ordered by name as strings, so dp10 sits before dp102 and dp1_5 comes after
     * dp19. Look entries up by name, not by size.
     */
    public static final int dp10 = R.dimen.dp10;
    public static final int dp102 = R.dimen.dp102;
    public static final int dp106 = R.dimen.dp106;
    public static final int dp12 = R.dimen.dp12;
    public static final int dp120 = R.dimen.dp120;
    public static final int dp13 = R.dimen.dp13;
    public static final int dp14 = R.dimen.dp14;
    public static final int dp140 = R.dimen.dp140;
    public static final int dp144 = R.dimen.dp144;
    public static final int dp15 = R.dimen.dp15;
    public static final int dp16 = R.dimen.dp16;
    public static final int dp17 = R.dimen.dp17;
    public static final int dp170 = R.dimen.dp170;
    public static final int dp18 = R.dimen.dp18;
    public static final int dp180 = R.dimen.dp180;
    public static final int dp19 = R.dimen.dp19;
    public static final int dp1_5 = R.dimen.dp1_5;
    public static final int dp2 = R.dimen.dp2;
    public static final int dp20 = R.dimen.dp20;
    public static final int dp22 = R.dimen.dp22;
    public static final int dp23 = R.dimen.dp23;
    public static final int dp24 = R.dimen.dp24;
    public static final int dp25 = R.dimen.dp25;
    public static final int dp28 = R.dimen.dp28;
    public static final int dp3 = R.dimen.dp3;
    public static final int dp30 = R.dimen.dp30;
    public static final int dp300 = R.dimen.dp300;
    public static final int dp303 = R.dimen.dp303;
    public static final int dp32 = R.dimen.dp32;
    public static final int dp34 = R.dimen.dp34;
    public static final int dp36 = R.dimen.dp36;
    public static final int dp37 = R.dimen.dp37;
    public static final int dp375 = R.dimen.dp375;
    public static final int dp38 = R.dimen.dp38;
    public static final int dp4 = R.dimen.dp4;
    public static final int dp40 = R.dimen.dp40;
    public static final int dp42 = R.dimen.dp42;
    public static final int dp44 = R.dimen.dp44;
    public static final int dp46 = R.dimen.dp46;
    public static final int dp48 = R.dimen.dp48;
    public static final int dp5 = R.dimen.dp5;
    public static final int dp50 = R.dimen.dp50;
    public static final int dp52 = R.dimen.dp52;
    public static final int dp54 = R.dimen.dp54;
    public static final int dp55 = R.dimen.dp55;
    public static final int dp56 = R.dimen.dp56;
    public static final int dp6 = R.dimen.dp6;
    public static final int dp60 = R.dimen.dp60;
    public static final int dp62 = R.dimen.dp62;
    public static final int dp64 = R.dimen.dp64;
    public static final int dp7 = R.dimen.dp7;
    public static final int dp73 = R.dimen.dp73;
    public static final int dp76 = R.dimen.dp76;
    public static final int dp8 = R.dimen.dp8;
    public static final int dp80 = R.dimen.dp80;
    public static final int dp82 = R.dimen.dp82;
    public static final int dp85 = R.dimen.dp85;
    public static final int dp86 = R.dimen.dp86;
    public static final int dp95 = R.dimen.dp95;
    /**
     * sp14 and sp16 are dimension ids like the rest. Whether they scale with the font setting
     * depends on the unit in the resource file, not on this class.
     */
    public static final int sp14 = R.dimen.sp14;
    public static final int sp16 = R.dimen.sp16;

    /**
     * The private constructor keeps callers to the static ids.
     */
    private GroupDimens() {
    }
}

/*
 * Holds five family-member icon ids, each the same int as its R.drawable entry in the mine module.
 */
package com.pelbemex.module.mine.family.member.apply;

import com.pelbemex.module.mine.R;

/**
 * Drawable resource ids used by the mine module.
 */
public final class DrawableNameRes2 {
    public static final int icon_family_member_1 = R.drawable.icon_family_member_1;
    public static final int icon_family_member_2 = R.drawable.icon_family_member_2;
    public static final int icon_family_member_3 = R.drawable.icon_family_member_3;
    public static final int icon_family_member_4 = R.drawable.icon_family_member_4;
    public static final int icon_family_member_5 = R.drawable.icon_family_member_5;

    /**
     * The private constructor keeps the class from being instantiated outside itself; it only
     * holds constants.
     */
    private DrawableNameRes2() {
    }
}

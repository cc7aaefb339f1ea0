/*
 * Collects twenty R.drawable ids as static int constants that share names with their resources,
 * for use with setImageResource, setBackgroundResource or ContextCompat.getDrawable. The holder
 * has no methods and keeps no other state.
 */
package com.pelbemex.module.mine;

/**
 * Drawable resource ids used by the mine module.
 */
public final class MineDrawableRes {
    public static final int bg_family_star_active = R.drawable.bg_family_star_active;
    public static final int bg_family_star_charm = R.drawable.bg_family_star_charm;
    public static final int bg_family_star_honor = R.drawable.bg_family_star_honor;
    public static final int bg_medal_obtained_check = R.drawable.bg_medal_obtained_check;
    public static final int family_ic_create_top_bg = R.drawable.family_ic_create_top_bg;
    public static final int ic_app_medal_mark = R.drawable.ic_app_medal_mark;
    public static final int ic_app_new = R.drawable.ic_app_new;
    public static final int ic_arrow_right_white_6_10 = R.drawable.ic_arrow_right_white_6_10;
    /**
     * These two fields read the same R entries as ic_family_admin and ic_family_owner in
     * DrawableRes, so both holders give identical ids.
     */
    public static final int ic_family_admin = R.drawable.ic_family_admin;
    public static final int ic_family_owner = R.drawable.ic_family_owner;
    public static final int ic_family_rank_bg = R.drawable.ic_family_rank_bg;
    /**
     * The light_1 to light_3 and top1 to top3 ids form two numbered sets kept as plain fields. Any
     * choice by rank has to map the rank to the field in the caller.
     */
    public static final int ic_family_star_light_1 = R.drawable.ic_family_star_light_1;
    public static final int ic_family_star_light_2 = R.drawable.ic_family_star_light_2;
    public static final int ic_family_star_light_3 = R.drawable.ic_family_star_light_3;
    public static final int ic_family_star_top1 = R.drawable.ic_family_star_top1;
    public static final int ic_family_star_top2 = R.drawable.ic_family_star_top2;
    public static final int ic_family_star_top3 = R.drawable.ic_family_star_top3;
    public static final int ic_medal_holder_60 = R.drawable.ic_medal_holder_60;
    public static final int ic_right_help_white = R.drawable.ic_right_help_white;
    /**
     * main_back_white is last because the fields are in ASCII order and 'm' sorts after 'i'.
     */
    public static final int main_back_white = R.drawable.main_back_white;

    /**
     * Cannot be instantiated or subclassed.
     */
    private MineDrawableRes() {
    }
}

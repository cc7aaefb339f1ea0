/*
 * Gathers twenty-nine R.drawable ids as static int constants under their resource names. A caller
 * passes one to something like setImageResource or setBackgroundResource, or loads it with
 * ContextCompat.getDrawable. The holder keeps no state and has no methods.
 */
package com.pelbemex.module.mine;

/**
 * Drawable resource ids used by the mine module.
 */
public final class DrawableRes {
    public static final int basic_gradient_next_btn_enable_shape = R.drawable.basic_gradient_next_btn_enable_shape;
    public static final int basic_gradient_next_btn_shape = R.drawable.basic_gradient_next_btn_shape;
    public static final int blue_time_bg = R.drawable.blue_time_bg;
    public static final int green_time_bg = R.drawable.green_time_bg;
    public static final int ic_back_user_blind_box = R.drawable.ic_back_user_blind_box;
    /**
     * ic_family_admin and ic_family_owner also appear in MineDrawableRes and read the same
     * R.drawable entries there, so the two holders return the same ids.
     */
    public static final int ic_family_admin = R.drawable.ic_family_admin;
    public static final int ic_family_exp = R.drawable.ic_family_exp;
    public static final int ic_family_new_honor_list_item_bg = R.drawable.ic_family_new_honor_list_item_bg;
    public static final int ic_family_new_reward_item_bg = R.drawable.ic_family_new_reward_item_bg;
    /**
     * ic_family_new_reward_item_bg_9 is a separate resource from ic_family_new_reward_item_bg,
     * with its own id. Switching from one to the other changes which drawable is loaded.
     */
    public static final int ic_family_new_reward_item_bg_9 = R.drawable.ic_family_new_reward_item_bg_9;
    public static final int ic_family_owner = R.drawable.ic_family_owner;
    public static final int ic_message_count_bg = R.drawable.ic_message_count_bg;
    public static final int ic_message_count_more_bg = R.drawable.ic_message_count_more_bg;
    public static final int ic_no_friends = R.drawable.ic_no_friends;
    public static final int ic_no_package = R.drawable.ic_no_package;
    public static final int ic_profile_bg_use = R.drawable.ic_profile_bg_use;
    public static final int ic_profile_bg_use_mark = R.drawable.ic_profile_bg_use_mark;
    public static final int ic_user_store_bg = R.drawable.ic_user_store_bg;
    /**
     * The top1 to top3 ids are three separate fields, not an array. A caller that picks one by
     * position has to map that position to the field itself.
     */
    public static final int icon_profile_supporters_headwear_top1 = R.drawable.icon_profile_supporters_headwear_top1;
    public static final int icon_profile_supporters_headwear_top2 = R.drawable.icon_profile_supporters_headwear_top2;
    public static final int icon_profile_supporters_headwear_top3 = R.drawable.icon_profile_supporters_headwear_top3;
    public static final int img_btn_secondary_h28_change = R.drawable.img_btn_secondary_h28_change;
    public static final int img_btn_secondary_h28_more = R.drawable.img_btn_secondary_h28_more;
    public static final int img_profile_supporters_avatar_waiting = R.drawable.img_profile_supporters_avatar_waiting;
    public static final int rank_bg_one = R.drawable.rank_bg_one;
    public static final int rank_panda_blue = R.drawable.rank_panda_blue;
    public static final int rank_pangda_bg = R.drawable.rank_pangda_bg;
    public static final int rank_sub_bg = R.drawable.rank_sub_bg;
    public static final int time_panda = R.drawable.time_panda;

    /**
     * Cannot be instantiated or subclassed.
     */
    private DrawableRes() {
    }
}

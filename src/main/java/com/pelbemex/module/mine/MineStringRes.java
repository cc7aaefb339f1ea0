/*
 * Exposes forty R.string ids as static int constants, ordered by name. Text comes from
 * Context.getString or Resources.getString with the id. The holder does not say which strings take
 * format arguments; that depends on each string resource. The holder has no state and no methods.
 */
package com.pelbemex.module.mine;

/**
 * String resource ids used by the mine module.
 */
public final class MineStringRes {
    public static final int str_app_app_medal_mine_save = R.string.str_app_app_medal_mine_save;
    public static final int str_app_app_medal_mine_title = R.string.str_app_app_medal_mine_title;
    public static final int str_app_app_title_mine = R.string.str_app_app_title_mine;
    public static final int str_app_family = R.string.str_app_family;
    public static final int str_app_family_announcement = R.string.str_app_family_announcement;
    public static final int str_app_family_center_rank_active = R.string.str_app_family_center_rank_active;
    public static final int str_app_family_center_rank_charm = R.string.str_app_family_center_rank_charm;
    public static final int str_app_family_center_rank_wealth = R.string.str_app_family_center_rank_wealth;
    public static final int str_app_family_create_fail_tip = R.string.str_app_family_create_fail_tip;
    public static final int str_app_family_create_give_up = R.string.str_app_family_create_give_up;
    public static final int str_app_family_create_join_free = R.string.str_app_family_create_join_free;
    public static final int str_app_family_create_join_process = R.string.str_app_family_create_join_process;
    /**
     * str_app_family_create_name_hint, str_app_family_create_nameplate_new_hint,
     * str_app_family_create_success, str_app_group_game_mora_ok and str_app_medal_condition also
     * appear in StringRes and read the same R.string entries, so both holders give the same ids.
     */
    public static final int str_app_family_create_name_hint = R.string.str_app_family_create_name_hint;
    public static final int str_app_family_create_nameplate_new_hint = R.string.str_app_family_create_nameplate_new_hint;
    public static final int str_app_family_create_success = R.string.str_app_family_create_success;
    public static final int str_app_family_kickout = R.string.str_app_family_kickout;
    public static final int str_app_family_kickout_success = R.string.str_app_family_kickout_success;
    public static final int str_app_family_member_list_kick_out_of_the_family = R.string.str_app_family_member_list_kick_out_of_the_family;
    public static final int str_app_family_member_list_set_permissions = R.string.str_app_family_member_list_set_permissions;
    public static final int str_app_family_member_list_view_personal_home_page = R.string.str_app_family_member_list_view_personal_home_page;
    public static final int str_app_family_quit = R.string.str_app_family_quit;
    public static final int str_app_family_quit_success = R.string.str_app_family_quit_success;
    public static final int str_app_family_quit_sure = R.string.str_app_family_quit_sure;
    /**
     * The day, month and week entries come in name order, with tips between month and week, not in
     * period order. Code that lists them by period must order them itself.
     */
    public static final int str_app_family_rank_day = R.string.str_app_family_rank_day;
    public static final int str_app_family_rank_month = R.string.str_app_family_rank_month;
    public static final int str_app_family_rank_tips = R.string.str_app_family_rank_tips;
    public static final int str_app_family_rank_week = R.string.str_app_family_rank_week;
    public static final int str_app_family_setting_title = R.string.str_app_family_setting_title;
    public static final int str_app_family_star_active_explain = R.string.str_app_family_star_active_explain;
    public static final int str_app_family_star_charm_explain = R.string.str_app_family_star_charm_explain;
    public static final int str_app_family_star_honor_explain = R.string.str_app_family_star_honor_explain;
    public static final int str_app_family_star_rank = R.string.str_app_family_star_rank;
    public static final int str_app_family_to_create = R.string.str_app_family_to_create;
    /**
     * Names are sorted as text, so str_app_group entries follow str_app_family_to_create because
     * 'g' sorts after 'f'.
     */
    public static final int str_app_group_game_mora_ok = R.string.str_app_group_game_mora_ok;
    public static final int str_app_group_user_info_invite = R.string.str_app_group_user_info_invite;
    public static final int str_app_medal_condition = R.string.str_app_medal_condition;
    public static final int str_app_relationship_level = R.string.str_app_relationship_level;
    public static final int str_app_save_successfully = R.string.str_app_save_successfully;
    public static final int str_app_store_days_1 = R.string.str_app_store_days_1;
    public static final int str_app_upload_err_retry = R.string.str_app_upload_err_retry;

    /**
     * Cannot be instantiated or subclassed.
     */
    private MineStringRes() {
    }
}

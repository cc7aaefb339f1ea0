/*
 * Collects the group module's string resource ids from R into static int fields of one holder.
 * Each field holds the id R gives the string of the same name. The text itself is looked up from
 * resources at run time, so it follows the device locale.
 */
package com.pelbemex.module.group;

/**
 * String resource ids used by the group module.
 */
public final class StringRes {
    /**
     * An id, not text: pass it to a resource lookup such as getString to get the words.
     */
    public static final int str_app_continue_game = R.string.str_app_continue_game;
    public static final int str_app_fruit_loading = R.string.str_app_fruit_loading;
    public static final int str_app_game_count_down_tip = R.string.str_app_game_count_down_tip;
    public static final int str_app_game_multiplayer_games = R.string.str_app_game_multiplayer_games;
    public static final int str_app_game_solo_games = R.string.str_app_game_solo_games;
    public static final int str_app_game_wait_prefix = R.string.str_app_game_wait_prefix;
    public static final int str_app_group_exit = R.string.str_app_group_exit;
    public static final int str_app_group_rank_title = R.string.str_app_group_rank_title;
    public static final int str_app_modify_success = R.string.str_app_modify_success;
    public static final int str_app_operate_success = R.string.str_app_operate_success;
    public static final int str_app_sud_bet_change_tips = R.string.str_app_sud_bet_change_tips;
    public static final int str_app_sud_ludo_record = R.string.str_app_sud_ludo_record;
    public static final int str_app_zego_exchange_error = R.string.str_app_zego_exchange_error;
    public static final int str_app_zego_exchange_success = R.string.str_app_zego_exchange_success;
    public static final int str_sud_app_gaming_exit_tips = R.string.str_sud_app_gaming_exit_tips;
    public static final int str_sud_app_preparing_exit_tips = R.string.str_sud_app_preparing_exit_tips;

    /**
     * Private, so the class is never instantiated; only its static fields are read.
     */
    private StringRes() {
    }
}

/*
 * Collects fifty R.string ids as static int constants that share names with their resources. Text
 * is obtained with getString on a Context or Resources. Fields are sorted by name, so
 * room_time_days comes before all str_ entries and str_phone_succeed_bound comes last.
 */
package com.pelbemex.module.mine;

/**
 * String resource ids used by the mine module.
 */
public final class StringRes {
    public static final int room_time_days = R.string.room_time_days;
    public static final int str_app_app_medal_custom_detail_title = R.string.str_app_app_medal_custom_detail_title;
    public static final int str_app_aristocracy_give_success = R.string.str_app_aristocracy_give_success;
    public static final int str_app_badges = R.string.str_app_badges;
    public static final int str_app_black_add = R.string.str_app_black_add;
    public static final int str_app_black_cancel = R.string.str_app_black_cancel;
    /**
     * These three family creation strings, along with str_app_group_game_mora_ok and
     * str_app_medal_condition, read the same R.string entries as the fields of the same name in
     * MineStringRes.
     */
    public static final int str_app_family_create_name_hint = R.string.str_app_family_create_name_hint;
    public static final int str_app_family_create_nameplate_new_hint = R.string.str_app_family_create_nameplate_new_hint;
    public static final int str_app_family_create_success = R.string.str_app_family_create_success;
    public static final int str_app_gift_received_record_empty_tip = R.string.str_app_gift_received_record_empty_tip;
    public static final int str_app_gift_received_record_tip = R.string.str_app_gift_received_record_tip;
    public static final int str_app_group_game_mora_ok = R.string.str_app_group_game_mora_ok;
    public static final int str_app_group_info_copy_success = R.string.str_app_group_info_copy_success;
    public static final int str_app_group_setting_entry_effect = R.string.str_app_group_setting_entry_effect;
    public static final int str_app_headwears = R.string.str_app_headwears;
    public static final int str_app_limited = R.string.str_app_limited;
    public static final int str_app_medal_condition = R.string.str_app_medal_condition;
    public static final int str_app_no_message_store = R.string.str_app_no_message_store;
    public static final int str_app_operate_failed = R.string.str_app_operate_failed;
    public static final int str_app_operate_success = R.string.str_app_operate_success;
    public static final int str_app_profile_cover_setting_title = R.string.str_app_profile_cover_setting_title;
    public static final int str_app_report = R.string.str_app_report;
    /**
     * The account entries are separate ids: a least tip, an unbind label, four tips that each name
     * an account type, and a title. A caller picks the tip for an account type itself, because no
     * lookup here maps a type to an id.
     */
    public static final int str_app_setting_account_least_tip = R.string.str_app_setting_account_least_tip;
    public static final int str_app_setting_account_unbind = R.string.str_app_setting_account_unbind;
    public static final int str_app_setting_account_unbind_facebook_tip = R.string.str_app_setting_account_unbind_facebook_tip;
    public static final int str_app_setting_account_unbind_google_tip = R.string.str_app_setting_account_unbind_google_tip;
    public static final int str_app_setting_account_unbind_mobile_phone_tip = R.string.str_app_setting_account_unbind_mobile_phone_tip;
    public static final int str_app_setting_account_unbind_snapchat_tip = R.string.str_app_setting_account_unbind_snapchat_tip;
    public static final int str_app_setting_account_unbind_title = R.string.str_app_setting_account_unbind_title;
    public static final int str_app_share_with_holder_title = R.string.str_app_share_with_holder_title;
    /**
     * The five snap_data error strings are independent ids. Turning an error kind into one of them
     * happens in the caller.
     */
    public static final int str_app_snap_data_internal_server_error = R.string.str_app_snap_data_internal_server_error;
    public static final int str_app_snap_data_other_error = R.string.str_app_snap_data_other_error;
    public static final int str_app_snap_data_query_validation_error = R.string.str_app_snap_data_query_validation_error;
    public static final int str_app_snap_data_unauthorized_access_error = R.string.str_app_snap_data_unauthorized_access_error;
    public static final int str_app_snap_data_unknown_error = R.string.str_app_snap_data_unknown_error;
    public static final int str_app_store_main_page = R.string.str_app_store_main_page;
    public static final int str_app_store_mine = R.string.str_app_store_mine;
    public static final int str_app_store_room_bg = R.string.str_app_store_room_bg;
    /**
     * The store type entries from bubble to profile decoration are one field per type, in name
     * order.
     */
    public static final int str_app_store_type_bubble = R.string.str_app_store_type_bubble;
    public static final int str_app_store_type_dressing_gift_box = R.string.str_app_store_type_dressing_gift_box;
    public static final int str_app_store_type_headwears = R.string.str_app_store_type_headwears;
    public static final int str_app_store_type_mounts = R.string.str_app_store_type_mounts;
    public static final int str_app_store_type_profile_card = R.string.str_app_store_type_profile_card;
    public static final int str_app_store_type_profile_decoration = R.string.str_app_store_type_profile_decoration;
    public static final int str_app_store_valid = R.string.str_app_store_valid;
    public static final int str_app_use_background = R.string.str_app_use_background;
    public static final int str_app_user_center_gifts = R.string.str_app_user_center_gifts;
    public static final int str_app_vehicles = R.string.str_app_vehicles;
    public static final int str_app_waiting = R.string.str_app_waiting;
    public static final int str_phone_succeed_bound = R.string.str_phone_succeed_bound;

    /**
     * Cannot be instantiated or subclassed.
     */
    private StringRes() {
    }
}

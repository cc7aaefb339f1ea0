/*
 * Holds string resource ids read from the module's R.string. Each is an int handle, so callers
 * turn it into text with Context.getString or the getStringResFrom extension, as DialogButton's id
 * constructor does. Every field reads its R field when the class first loads, and removing a
 * string resource breaks the build here.
 */
package com.pelbemex.base;

/**
 * String resource ids used by the base module.
 */
public final class BaseStrings {
    /**
     * Read from a different R.string field than str_app_tips_cancel below; showDialog's default
     * cancel button uses that one, not this one.
     */
    public static final int cancel = R.string.cancel;
    public static final int confirm = R.string.confirm;
    public static final int connect_error_code = R.string.connect_error_code;
    public static final int connect_repeat_login = R.string.connect_repeat_login;
    public static final int connect_server_no_connect = R.string.connect_server_no_connect;
    public static final int connect_server_time_out = R.string.connect_server_time_out;
    public static final int data_loading = R.string.data_loading;
    public static final int network_connection_failed = R.string.network_connection_failed;
    public static final int no_data = R.string.no_data;
    public static final int permission_audio = R.string.permission_audio;
    public static final int permission_audio_normal = R.string.permission_audio_normal;
    public static final int permission_default = R.string.permission_default;
    public static final int permission_default_normal = R.string.permission_default_normal;
    public static final int permission_sdcard = R.string.permission_sdcard;
    public static final int permission_sdcard_normal = R.string.permission_sdcard_normal;
    public static final int room_time_days = R.string.room_time_days;
    public static final int room_time_hours = R.string.room_time_hours;
    public static final int str_api_code_14 = R.string.str_api_code_14;
    public static final int str_app_agree = R.string.str_app_agree;
    public static final int str_app_audio_permission_tips = R.string.str_app_audio_permission_tips;
    public static final int str_app_audio_permission_un_open = R.string.str_app_audio_permission_un_open;
    public static final int str_app_basic_secret_last = R.string.str_app_basic_secret_last;
    public static final int str_app_disagree = R.string.str_app_disagree;
    public static final int str_app_enough_balance = R.string.str_app_enough_balance;
    public static final int str_app_enough_ruby_balance = R.string.str_app_enough_ruby_balance;
    public static final int str_app_find_new_version = R.string.str_app_find_new_version;
    public static final int str_app_gender_boy = R.string.str_app_gender_boy;
    public static final int str_app_gender_girl = R.string.str_app_gender_girl;
    public static final int str_app_gender_secret = R.string.str_app_gender_secret;
    public static final int str_app_group_name_default = R.string.str_app_group_name_default;
    public static final int str_app_no_data = R.string.str_app_no_data;
    public static final int str_app_picker_cancel = R.string.str_app_picker_cancel;
    public static final int str_app_picker_confirm = R.string.str_app_picker_confirm;
    public static final int str_app_sign_in_agreement_provision_new = R.string.str_app_sign_in_agreement_provision_new;
    public static final int str_app_sign_in_privacy_policy_new = R.string.str_app_sign_in_privacy_policy_new;
    public static final int str_app_sign_in_terms_service_new = R.string.str_app_sign_in_terms_service_new;
    public static final int str_app_sign_in_tips_new = R.string.str_app_sign_in_tips_new;
    public static final int str_app_test_network_timeout_desc = R.string.str_app_test_network_timeout_desc;
    /**
     * Default cancelRes of Context.showDialog, which adds this button first. Passing -1 there
     * instead leaves the cancel button out. BaseStringRes.str_app_tips_cancel reads the same R
     * field, so both hold one id.
     */
    public static final int str_app_tips_cancel = R.string.str_app_tips_cancel;
    /**
     * Default confirmRes of Context.showDialog. That button is added after cancel, highlighted and
     * given style 0. Passing -1 leaves it out, so a dialog can end up with one button or none.
     */
    public static final int str_app_tips_confirm = R.string.str_app_tips_confirm;
    public static final int str_app_to_appeal = R.string.str_app_to_appeal;
    public static final int str_app_try_again_new = R.string.str_app_try_again_new;
    public static final int str_no_match_found_result = R.string.str_no_match_found_result;
    public static final int str_user_password_hint = R.string.str_user_password_hint;
    public static final int time_out = R.string.time_out;

    /**
     * Private and empty so the holder is never instantiated; every member is static.
     */
    private BaseStrings() {
    }
}

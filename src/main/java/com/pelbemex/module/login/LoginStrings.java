/*
 * Collects the login module's R.string ids as named int constants, so code can pass them to
 * getString or a toast. The values are resource ids, not text. The wording, and any translation of
 * it, comes from the string resources at run time, so changing a message never touches this class.
 */
package com.pelbemex.module.login;

/**
 * String resource ids used by the login module.
 */
public final class LoginStrings {
    /**
     * Every name here matches its R.string resource exactly, and that includes the names without
     * the str_app_ prefix. Renaming or deleting a string resource fails the build until the
     * matching line here is changed too.
     */
    public static final int number_exception_incorrect = R.string.number_exception_incorrect;
    public static final int str_app_agree = R.string.str_app_agree;
    public static final int str_app_area_all = R.string.str_app_area_all;
    public static final int str_app_area_hot = R.string.str_app_area_hot;
    public static final int str_app_area_title = R.string.str_app_area_title;
    public static final int str_app_argee_protocol = R.string.str_app_argee_protocol;
    public static final int str_app_content_is_not_null = R.string.str_app_content_is_not_null;
    public static final int str_app_enter_admin_password = R.string.str_app_enter_admin_password;
    public static final int str_app_fill_data_tips_confirm_country = R.string.str_app_fill_data_tips_confirm_country;
    public static final int str_app_fill_data_title_confirm_country = R.string.str_app_fill_data_title_confirm_country;
    /**
     * Ids named after other features also sit in this holder. The only requirement is that the
     * module's R.string has a resource with the same name.
     */
    public static final int str_app_game_magic_yes = R.string.str_app_game_magic_yes;
    public static final int str_app_group_dialog_no = R.string.str_app_group_dialog_no;
    public static final int str_app_group_info_copy_success = R.string.str_app_group_info_copy_success;
    public static final int str_app_invitation_code_not_verified = R.string.str_app_invitation_code_not_verified;
    public static final int str_app_last_login_tips = R.string.str_app_last_login_tips;
    public static final int str_app_login_code_resend = R.string.str_app_login_code_resend;
    public static final int str_app_login_code_send_success = R.string.str_app_login_code_send_success;
    public static final int str_app_login_invitation_code_tip = R.string.str_app_login_invitation_code_tip;
    public static final int str_app_login_invitation_verified = R.string.str_app_login_invitation_verified;
    public static final int str_app_login_invitation_verify = R.string.str_app_login_invitation_verify;
    public static final int str_app_login_success = R.string.str_app_login_success;
    public static final int str_app_modify_success = R.string.str_app_modify_success;
    /**
     * In the numbered pairs, such as the two password titles and the two set-password hints, the
     * digit is only part of the name. Each entry is a separate resource with its own text.
     */
    public static final int str_app_password_title1 = R.string.str_app_password_title1;
    public static final int str_app_password_title2 = R.string.str_app_password_title2;
    public static final int str_app_search_no_data = R.string.str_app_search_no_data;
    public static final int str_app_set_password_hint1 = R.string.str_app_set_password_hint1;
    public static final int str_app_set_password_hint2 = R.string.str_app_set_password_hint2;
    /**
     * The five str_app_snap_data_ ids and the three str_app_snap_login_ ids below are separate
     * resources. Each error kind therefore gets its own message, and a new kind needs both a
     * resource and a field here.
     */
    public static final int str_app_snap_data_internal_server_error = R.string.str_app_snap_data_internal_server_error;
    public static final int str_app_snap_data_other_error = R.string.str_app_snap_data_other_error;
    public static final int str_app_snap_data_query_validation_error = R.string.str_app_snap_data_query_validation_error;
    public static final int str_app_snap_data_unauthorized_access_error = R.string.str_app_snap_data_unauthorized_access_error;
    public static final int str_app_snap_data_unknown_error = R.string.str_app_snap_data_unknown_error;
    public static final int str_app_snap_login_authorization_failure = R.string.str_app_snap_login_authorization_failure;
    public static final int str_app_snap_login_other_error = R.string.str_app_snap_login_other_error;
    public static final int str_app_snap_login_unknown_error = R.string.str_app_snap_login_unknown_error;
    public static final int str_app_tips_confirm = R.string.str_app_tips_confirm;
    public static final int str_app_user_login_repeat = R.string.str_app_user_login_repeat;
    public static final int str_app_verification_not_receive = R.string.str_app_verification_not_receive;
    public static final int str_app_verification_not_receive1 = R.string.str_app_verification_not_receive1;
    public static final int str_app_verification_resend = R.string.str_app_verification_resend;
    /**
     * This is a separate resource from str_app_verification_resend above, so the two texts can
     * differ.
     */
    public static final int str_app_verification_resend_with_seconds = R.string.str_app_verification_resend_with_seconds;
    public static final int str_app_video_tip1 = R.string.str_app_video_tip1;
    /**
     * These three keep the str_spp_ prefix of their resource names. Writing str_app_ instead would
     * refer to a different, possibly absent, resource.
     */
    public static final int str_spp_cancel_login = R.string.str_spp_cancel_login;
    public static final int str_spp_login_google_fail = R.string.str_spp_login_google_fail;
    public static final int str_spp_phone_or_area_error1 = R.string.str_spp_phone_or_area_error1;
    public static final int verification_code_title = R.string.verification_code_title;

    private LoginStrings() {
    }
}

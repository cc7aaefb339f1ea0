/*
 * Holds thirty-five string ids of the moment module, each copied from the same-package R.string
 * field of the same name. The fields are mostly in name order, but str_app_moment_input_max
 * follows the main_ ids, so position is no guide when looking one up.
 */
package com.almefen.module.moment;

/**
 * String resource ids used by the moment module.
 */
public final class MomentStringRes {
    public static final int official_activity = R.string.official_activity;
    public static final int room_activity = R.string.room_activity;
    public static final int room_activity_hot = R.string.room_activity_hot;
    public static final int room_activity_mine = R.string.room_activity_mine;
    public static final int room_activity_mysub = R.string.room_activity_mysub;
    public static final int room_time_living = R.string.room_time_living;
    /**
     * The five str_app_friend_list_ ids (cancel, confirm, confirm_holder, multi, title) are
     * separate string resources; confirm_holder is not the same text as confirm and has its own
     * id.
     */
    public static final int str_app_friend_list_cancel = R.string.str_app_friend_list_cancel;
    public static final int str_app_friend_list_confirm = R.string.str_app_friend_list_confirm;
    public static final int str_app_friend_list_confirm_holder = R.string.str_app_friend_list_confirm_holder;
    public static final int str_app_friend_list_multi = R.string.str_app_friend_list_multi;
    public static final int str_app_friend_list_title = R.string.str_app_friend_list_title;
    /**
     * str_app_group_info_copy_success sits among the moment strings; only the constant name
     * decides which R field is read, so it must match the resource name exactly.
     */
    public static final int str_app_group_info_copy_success = R.string.str_app_group_info_copy_success;
    public static final int str_app_moment_forward_cancel_success = R.string.str_app_moment_forward_cancel_success;
    public static final int str_app_moment_friends = R.string.str_app_moment_friends;
    public static final int str_app_moment_main_follow = R.string.str_app_moment_main_follow;
    public static final int str_app_moment_main_recommend = R.string.str_app_moment_main_recommend;
    public static final int str_app_moment_input_max = R.string.str_app_moment_input_max;
    public static final int str_app_moment_max_choose_video_tip = R.string.str_app_moment_max_choose_video_tip;
    public static final int str_app_moment_no_message_empty = R.string.str_app_moment_no_message_empty;
    public static final int str_app_moment_notification_title = R.string.str_app_moment_notification_title;
    public static final int str_app_moment_public = R.string.str_app_moment_public;
    /**
     * The four str_app_notification_state_ ids (at, delete, gift, like) are distinct strings, one
     * per suffix.
     */
    public static final int str_app_notification_state_at = R.string.str_app_notification_state_at;
    public static final int str_app_notification_state_delete = R.string.str_app_notification_state_delete;
    public static final int str_app_notification_state_gift = R.string.str_app_notification_state_gift;
    public static final int str_app_notification_state_like = R.string.str_app_notification_state_like;
    public static final int str_app_send_img_tip = R.string.str_app_send_img_tip;
    public static final int str_app_video_tip3 = R.string.str_app_video_tip3;
    /**
     * str_moment_comment_delete_confirm and str_moment_delete_confirm are separate ids, so the two
     * confirmation texts can differ.
     */
    public static final int str_moment_comment_delete_confirm = R.string.str_moment_comment_delete_confirm;
    public static final int str_moment_delete_confirm = R.string.str_moment_delete_confirm;
    public static final int str_moment_deleted = R.string.str_moment_deleted;
    public static final int str_moment_list_forward = R.string.str_moment_list_forward;
    public static final int str_moment_list_forward_mine = R.string.str_moment_list_forward_mine;
    public static final int str_moment_pic_not_tips = R.string.str_moment_pic_not_tips;
    public static final int str_moment_post_publishing = R.string.str_moment_post_publishing;
    public static final int str_moment_publish_exit_confirm = R.string.str_moment_publish_exit_confirm;

    /**
     * The private constructor blocks instances; all members are static ids.
     */
    private MomentStringRes() {
    }
}

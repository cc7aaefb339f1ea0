/*
 * Holds thirty drawable ids of the moment module, each copied from the same-package R.drawable
 * field of the same name. The fields are sorted by name, which keeps the moment icons together by
 * prefix.
 */
package com.almefen.module.moment;

/**
 * Drawable resource ids used by the moment module.
 */
public final class MomentDrawableRes {
    public static final int events_second_title_selector = R.drawable.events_second_title_selector;
    public static final int ic_holder_banner = R.drawable.ic_holder_banner;
    public static final int ic_holder_room = R.drawable.ic_holder_room;
    public static final int ic_moment_deleted = R.drawable.ic_moment_deleted;
    public static final int ic_moment_forward = R.drawable.ic_moment_forward;
    public static final int ic_moment_forwarded = R.drawable.ic_moment_forwarded;
    /**
     * ic_moment_like and ic_moment_liked are separate drawables with separate ids, as are
     * ic_moment_forward and ic_moment_forwarded; this class only exposes both ids, and the caller
     * picks one of each pair.
     */
    public static final int ic_moment_like = R.drawable.ic_moment_like;
    public static final int ic_moment_liked = R.drawable.ic_moment_liked;
    public static final int ic_moment_list_follow = R.drawable.ic_moment_list_follow;
    public static final int ic_moment_list_forward = R.drawable.ic_moment_list_forward;
    public static final int ic_moment_list_play = R.drawable.ic_moment_list_play;
    public static final int ic_moment_list_sound = R.drawable.ic_moment_list_sound;
    public static final int ic_moment_more = R.drawable.ic_moment_more;
    /**
     * The ic_moment_more_ group has five ids, one per name suffix, apart from ic_moment_more
     * itself.
     */
    public static final int ic_moment_more_block = R.drawable.ic_moment_more_block;
    public static final int ic_moment_more_delete = R.drawable.ic_moment_more_delete;
    public static final int ic_moment_more_no_like = R.drawable.ic_moment_more_no_like;
    public static final int ic_moment_more_recommend = R.drawable.ic_moment_more_recommend;
    public static final int ic_moment_more_report = R.drawable.ic_moment_more_report;
    /**
     * Three notification drawables: the plain one and its _gift and _none variants, each with its
     * own id.
     */
    public static final int ic_moment_notification = R.drawable.ic_moment_notification;
    public static final int ic_moment_notification_gift = R.drawable.ic_moment_notification_gift;
    public static final int ic_moment_notification_none = R.drawable.ic_moment_notification_none;
    public static final int ic_moment_pic_add = R.drawable.ic_moment_pic_add;
    public static final int ic_moment_proc = R.drawable.ic_moment_proc;
    public static final int ic_moment_video_start = R.drawable.ic_moment_video_start;
    public static final int ic_no_friends = R.drawable.ic_no_friends;
    public static final int ic_official_activity = R.drawable.ic_official_activity;
    public static final int ic_room_party = R.drawable.ic_room_party;
    public static final int icon_subscribe = R.drawable.icon_subscribe;
    /**
     * icon_subscribe and icon_subscribe_active form another pair of separate ids.
     */
    public static final int icon_subscribe_active = R.drawable.icon_subscribe_active;
    public static final int img_home_broadcast_bg = R.drawable.img_home_broadcast_bg;

    /**
     * The private constructor blocks instances; every member is a static id.
     */
    private MomentDrawableRes() {
    }
}

/*
 * Holds twenty-four layout ids of the moment module, each copied from the same-package R.layout
 * field of the same name. MomentLayoutResources holds another set read from the same R, and the
 * two sets overlap.
 */
package com.almefen.module.moment;

/**
 * Layout resource ids used by the moment module.
 */
public final class LayoutResources {
    public static final int activity_friend_list = R.layout.activity_friend_list;
    public static final int activity_friend_list_item = R.layout.activity_friend_list_item;
    public static final int activity_moment_details = R.layout.activity_moment_details;
    public static final int activity_moment_notification = R.layout.activity_moment_notification;
    public static final int activity_moment_publish = R.layout.activity_moment_publish;
    public static final int activity_official_event_fragment = R.layout.activity_official_event_fragment;
    public static final int dg_fg_forward = R.layout.dg_fg_forward;
    public static final int fragment_events_root = R.layout.fragment_events_root;
    public static final int fragment_group_banner_item_broadcast = R.layout.fragment_group_banner_item_broadcast;
    /**
     * fragment_moment_permission here and item_group_events_item_new below are also declared in
     * MomentLayoutResources; both constants read the same R field, so they are equal and a change
     * to either layout shows through both classes.
     */
    public static final int fragment_moment_permission = R.layout.fragment_moment_permission;
    public static final int item_group_events_item_new = R.layout.item_group_events_item_new;
    public static final int item_moment_details_comment = R.layout.item_moment_details_comment;
    public static final int item_moment_list = R.layout.item_moment_list;
    public static final int item_moment_list_item = R.layout.item_moment_list_item;
    public static final int item_moment_notification = R.layout.item_moment_notification;
    public static final int item_moment_reference = R.layout.item_moment_reference;
    public static final int item_publish_moment_pic = R.layout.item_publish_moment_pic;
    public static final int item_room_activity = R.layout.item_room_activity;
    public static final int layout_pic_list = R.layout.layout_pic_list;
    public static final int official_tab_item_layout = R.layout.official_tab_item_layout;
    public static final int popup_moment_more = R.layout.popup_moment_more;
    public static final int post_view_icon_num = R.layout.post_view_icon_num;
    public static final int room_activities_fragment = R.layout.room_activities_fragment;
    public static final int room_official_activity_fragment = R.layout.room_official_activity_fragment;

    /**
     * The private constructor blocks instances; the class only holds values.
     */
    private LayoutResources() {
    }
}

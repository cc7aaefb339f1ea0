/*
 * Republishes drawable ids from the chat module's R under identical names, in character order.
 * Each constant must match an R.drawable field exactly, so renaming a drawable means renaming its
 * constant. The private constructor blocks instances. Only ids are held; no drawable is loaded
 * until a caller resolves one through Resources.
 */
package com.pelbemex.module.chat;

/**
 * Drawable resource ids used by the chat module.
 */
public final class ChatResources {
    /**
     * The name bg_guild_cancle_btn_selector must stay as written to match its R field.
     */
    public static final int bg_guild_cancle_btn_selector = R.drawable.bg_guild_cancle_btn_selector;
    /**
     * The popup, primary and link sets each cover bestie, brother, cp and friend, so any one of
     * those four suffixes picks an entry from all three sets.
     */
    public static final int bg_relationship_invite_popup_bestie = R.drawable.bg_relationship_invite_popup_bestie;
    public static final int bg_relationship_invite_popup_brother = R.drawable.bg_relationship_invite_popup_brother;
    public static final int bg_relationship_invite_popup_cp = R.drawable.bg_relationship_invite_popup_cp;
    public static final int bg_relationship_invite_popup_friend = R.drawable.bg_relationship_invite_popup_friend;
    public static final int bg_relationship_invite_primary_bestie = R.drawable.bg_relationship_invite_primary_bestie;
    public static final int bg_relationship_invite_primary_brother = R.drawable.bg_relationship_invite_primary_brother;
    public static final int bg_relationship_invite_primary_cp = R.drawable.bg_relationship_invite_primary_cp;
    public static final int bg_relationship_invite_primary_friend = R.drawable.bg_relationship_invite_primary_friend;
    /**
     * ic_coin_30_30 is read from this module's R. GuiDrawables.ic_coin_14_14 is a different
     * resource, read from the gui library's R.
     */
    public static final int ic_coin_30_30 = R.drawable.ic_coin_30_30;
    public static final int ic_default_network_error = R.drawable.ic_default_network_error;
    public static final int ic_family_new_invite_msg_bg = R.drawable.ic_family_new_invite_msg_bg;
    public static final int ic_family_new_invite_msg_seal = R.drawable.ic_family_new_invite_msg_seal;
    public static final int ic_holder_room = R.drawable.ic_holder_room;
    /**
     * ic_moment_notification and ic_moment_notification_none are two separate drawables with their
     * own ids.
     */
    public static final int ic_moment_notification = R.drawable.ic_moment_notification;
    public static final int ic_moment_notification_none = R.drawable.ic_moment_notification_none;
    public static final int ic_no_content = R.drawable.ic_no_content;
    public static final int ic_red_packet_skin_play = R.drawable.ic_red_packet_skin_play;
    public static final int ic_relationship_invite_link_bestie = R.drawable.ic_relationship_invite_link_bestie;
    public static final int ic_relationship_invite_link_brother = R.drawable.ic_relationship_invite_link_brother;
    public static final int ic_relationship_invite_link_cp = R.drawable.ic_relationship_invite_link_cp;
    public static final int ic_relationship_invite_link_friend = R.drawable.ic_relationship_invite_link_friend;
    public static final int ic_ruby_18_18 = R.drawable.ic_ruby_18_18;
    public static final int icon_back_24 = R.drawable.icon_back_24;
    public static final int icon_im_red_envelope_entrance = R.drawable.icon_im_red_envelope_entrance;
    public static final int icon_proxy_rech = R.drawable.icon_proxy_rech;
    /**
     * This set uses a double underscore and has sister where the other sets have bestie, so only
     * brother, cp and friend map across. Each kind has a close drawable and an open drawable.
     */
    public static final int icon_relationship__invite_brother_close = R.drawable.icon_relationship__invite_brother_close;
    public static final int icon_relationship__invite_brother_open = R.drawable.icon_relationship__invite_brother_open;
    public static final int icon_relationship__invite_cp_close = R.drawable.icon_relationship__invite_cp_close;
    public static final int icon_relationship__invite_cp_open = R.drawable.icon_relationship__invite_cp_open;
    public static final int icon_relationship__invite_friend_close = R.drawable.icon_relationship__invite_friend_close;
    public static final int icon_relationship__invite_friend_open = R.drawable.icon_relationship__invite_friend_open;
    public static final int icon_relationship__invite_sister_close = R.drawable.icon_relationship__invite_sister_close;
    public static final int icon_relationship__invite_sister_open = R.drawable.icon_relationship__invite_sister_open;
    public static final int img_red_packet_open = R.drawable.img_red_packet_open;
    public static final int img_room_lucky_bag_bg_bottom = R.drawable.img_room_lucky_bag_bg_bottom;
    public static final int img_room_lucky_bag_bg_top = R.drawable.img_room_lucky_bag_bg_top;
    public static final int img_room_lucky_bag_lucky_bag_n = R.drawable.img_room_lucky_bag_lucky_bag_n;

    private ChatResources() {
    }
}

/*
 * Each field copies the R.id entry of the same name, so code can read these view ids as constants
 * of ViewIds instead of reaching into R.
 */
package com.pelbemex.cache;

/**
 * View resource ids used by the cache module.
 */
public final class ViewIds {
    /**
     * Names match R.id entries exactly, so if a layout id is renamed or removed, the matching line
     * here must change too or it stops compiling.
     */
    public static final int data_rv = R.id.data_rv;
    public static final int gift_iv = R.id.gift_iv;
    public static final int gift_layout_avatar_iv = R.id.gift_layout_avatar_iv;
    public static final int gift_press_count_size_tv = R.id.gift_press_count_size_tv;
    public static final int gift_sender_gift_info_tv = R.id.gift_sender_gift_info_tv;
    public static final int gift_sender_name_tv = R.id.gift_sender_name_tv;
    public static final int hide_msg_root = R.id.hide_msg_root;
    public static final int identification_icon = R.id.identification_icon;
    public static final int msg_cancel = R.id.msg_cancel;
    public static final int msg_sure = R.id.msg_sure;
    public static final int pag_gift_reward_info = R.id.pag_gift_reward_info;
    public static final int pag_reward_coin_view = R.id.pag_reward_coin_view;
    public static final int preview_svga = R.id.preview_svga;
    public static final int reward_size_tv = R.id.reward_size_tv;
    public static final int tv_coin = R.id.tv_coin;
    public static final int tv_desc = R.id.tv_desc;
    public static final int tv_hide_desc = R.id.tv_hide_desc;
    public static final int tv_name = R.id.tv_name;
    public static final int tv_select_ok = R.id.tv_select_ok;
    public static final int tv_time_content = R.id.tv_time_content;
    public static final int tv_title = R.id.tv_title;
    public static final int view_line = R.id.view_line;

    /**
     * The private constructor stops the class from being instantiated, because it exists only to
     * hold the static id constants.
     */
    private ViewIds() {
    }
}

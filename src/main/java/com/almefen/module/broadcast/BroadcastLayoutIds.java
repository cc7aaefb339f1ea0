/*
 * Names the sixteen layout ids of the broadcast module, each read from the same-package R.layout
 * field of the same name; the class holds no state and cannot be instantiated from outside.
 */
package com.almefen.module.broadcast;

/**
 * Layout resource ids used by the broadcast module.
 */
public final class BroadcastLayoutIds {
    /**
     * Layouts ending in _item and layouts starting with broadcast_view_ are distinct resources
     * with separate ids; the prefix and suffix are part of the resource name.
     */
    public static final int broadcast_blind_box_item = R.layout.broadcast_blind_box_item;
    public static final int broadcast_common_game_item = R.layout.broadcast_common_game_item;
    public static final int broadcast_gift_view_item = R.layout.broadcast_gift_view_item;
    public static final int broadcast_lucky_event_item = R.layout.broadcast_lucky_event_item;
    public static final int broadcast_seed_bean_game_item = R.layout.broadcast_seed_bean_game_item;
    public static final int broadcast_view_big_bonus_layout = R.layout.broadcast_view_big_bonus_layout;
    public static final int broadcast_view_big_num_lucky_gift_layout = R.layout.broadcast_view_big_num_lucky_gift_layout;
    /**
     * Each layout ending in _old is a resource of its own beside the one without the suffix, so
     * each such pair yields two ids, and both layout files must exist for this class to compile.
     */
    public static final int broadcast_view_big_num_lucky_gift_layout_old = R.layout.broadcast_view_big_num_lucky_gift_layout_old;
    public static final int broadcast_view_bomb_game_layout = R.layout.broadcast_view_bomb_game_layout;
    public static final int broadcast_view_gift_layout = R.layout.broadcast_view_gift_layout;
    public static final int broadcast_view_gift_new_layout = R.layout.broadcast_view_gift_new_layout;
    public static final int broadcast_view_lucky_bag_layout = R.layout.broadcast_view_lucky_bag_layout;
    public static final int broadcast_view_lucky_gift_layout = R.layout.broadcast_view_lucky_gift_layout;
    public static final int broadcast_view_lucky_gift_layout_old = R.layout.broadcast_view_lucky_gift_layout_old;
    public static final int broadcast_view_magic_box_layout = R.layout.broadcast_view_magic_box_layout;
    public static final int broadcast_view_red_packet_layout = R.layout.broadcast_view_red_packet_layout;

    private BroadcastLayoutIds() {
    }
}

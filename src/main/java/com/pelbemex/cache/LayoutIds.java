/*
 * Copies each layout id from the package's R class into a constant of the same name for the cache
 * code to use.
 */
package com.pelbemex.cache;

/**
 * Layout resource ids used by the cache module.
 */
public final class LayoutIds {
    public static final int cache_reward_gift_widget_new = R.layout.cache_reward_gift_widget_new;
    public static final int hide_broadcast_dialog_layout = R.layout.hide_broadcast_dialog_layout;
    public static final int hide_broadcast_list_item_layout = R.layout.hide_broadcast_list_item_layout;
    public static final int red_packet_svga_preview_layout = R.layout.red_packet_svga_preview_layout;

    /**
     * Private, so no code outside this class can create an instance.
     */
    private LayoutIds() {
    }
}

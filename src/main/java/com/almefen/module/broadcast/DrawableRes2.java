/*
 * Holds six drawable ids of the broadcast module, copied from the same-package R.drawable fields
 * with unchanged names.
 */
package com.almefen.module.broadcast;

/**
 * Drawable resource ids used by the broadcast module.
 */
public final class DrawableRes2 {
    public static final int ic_bomb_game_broadcast_coin = R.drawable.ic_bomb_game_broadcast_coin;
    public static final int ic_bomb_game_enter = R.drawable.ic_bomb_game_enter;
    public static final int ic_close_16 = R.drawable.ic_close_16;
    public static final int ic_coin_14_14 = R.drawable.ic_coin_14_14;
    public static final int ic_gift_broadcast_avatar_shadow = R.drawable.ic_gift_broadcast_avatar_shadow;
    public static final int ic_won = R.drawable.ic_won;

    /**
     * The private constructor blocks instances; all members are static.
     */
    private DrawableRes2() {
    }
}

package com.pelbemex.cache;

/**
 * Drawable resource ids used by the cache module.
 */
public final class DrawableRes {
    public static final int ic_coin_14_14 = R.drawable.ic_coin_14_14;

    private DrawableRes() {
    }
}

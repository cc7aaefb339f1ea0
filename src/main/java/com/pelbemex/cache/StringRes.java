package com.pelbemex.cache;

/**
 * String resource ids used by the cache module.
 */
public final class StringRes {
    public static final int str_time_hide_msg = R.string.str_time_hide_msg;

    private StringRes() {
    }
}

package com.pelbemex.cache;

/**
 * String resource ids used by the cache module.
 */
public final class StringRes2 {
    public static final int str_time_not_recv_msg_desc = R.string.str_time_not_recv_msg_desc;

    private StringRes2() {
    }
}

package com.pelbemex.base;

/**
 * String resource ids used by the base module.
 */
public final class BaseStringRes {
    public static final int str_app_tips_cancel = R.string.str_app_tips_cancel;

    private BaseStringRes() {
    }
}

package com.pelbemex.base;

/**
 * View resource ids used by the base module.
 */
public final class BaseIdRes {
    public static final int topbar_left_button = R.id.topbar_left_button;

    private BaseIdRes() {
    }
}

/*
 * Republishes R.string.str_app_store_days as a constant; the private constructor blocks instances.
 */
package com.pelbemex.lib.gui;

/**
 * String resource ids.
 */
public final class GuiStrings {
    public static final int str_app_store_days = R.string.str_app_store_days;

    private GuiStrings() {
    }
}

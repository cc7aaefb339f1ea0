/*
 * Republishes R.drawable.ic_coin_14_14 as a constant; the private constructor blocks instances.
 */
package com.pelbemex.lib.gui;

/**
 * Drawable resource ids.
 */
public final class GuiDrawables {
    public static final int ic_coin_14_14 = R.drawable.ic_coin_14_14;

    private GuiDrawables() {
    }
}

/*
 * Republishes R.dimen.dp6 as a constant; the private constructor blocks instances.
 */
package com.pelbemex.lib.gui;

/**
 * Dimension resource ids.
 */
public final class GuiDimens {
    public static final int dp6 = R.dimen.dp6;

    private GuiDimens() {
    }
}

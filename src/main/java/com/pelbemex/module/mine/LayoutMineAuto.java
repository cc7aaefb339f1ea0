package com.pelbemex.module.mine;

/**
 * Layout resource ids used by the mine module.
 */
public final class LayoutMineAuto {
    public static final int popup_medal_profile_preview = R.layout.popup_medal_profile_preview;

    private LayoutMineAuto() {
    }
}

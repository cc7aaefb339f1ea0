package com.pelbemex.module.mine.setting;

import com.pelbemex.module.mine.R;

/**
 * Color resource ids used by the mine module.
 */
public final class MineRes {
    public static final int colorBottomBar = R.color.colorBottomBar;

    private MineRes() {
    }
}

package com.pelbemex.module.mine;

/**
 * Style resource ids used by the mine module.
 */
public final class MineStyleRes {
    public static final int Custom00F_Style2 = R.style.Custom00F_Style2;

    private MineStyleRes() {
    }
}

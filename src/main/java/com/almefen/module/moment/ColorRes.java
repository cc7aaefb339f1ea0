package com.almefen.module.moment;

/**
 * Color resource ids used by the moment module.
 */
public final class ColorRes {
    public static final int c_C200F3 = R.color.c_C200F3;
    public static final int c_FF50B9 = R.color.c_FF50B9;
    public static final int c_FF58A8FF = R.color.c_FF58A8FF;

    private ColorRes() {
    }
}

/*
 * Holds two font ids; barlow_medium, assigned in the static block, is read at runtime, not
 * inlined.
 */
package com.pelbemex.module.mine;

/**
 * Font resource ids.
 */
public final class FontRes {
    private FontRes() {
    }

    public static final int barlow_medium;
    public static final int roboto_medium_numbers = 2131296257;

    static {
        barlow_medium = 2131296256;
    }
}

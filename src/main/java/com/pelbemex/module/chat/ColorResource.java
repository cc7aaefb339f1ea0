package com.pelbemex.module.chat;

/**
 * Color resource ids used by the chat module.
 */
public final class ColorResource {
    public static final int c_FFCD9B1C = R.color.c_FFCD9B1C;
    public static final int c_FFF2D078 = R.color.c_FFF2D078;

    private ColorResource() {
    }
}

/*
 * Holds seven color ids of the moment module from the same-package R.color; c_FF23DEBB and
 * c_FFFFFFFF are also declared in ColorRes2 with equal values.
 */
package com.almefen.module.moment;

/**
 * Color resource ids used by the moment module.
 */
public final class MomentColorRes {
    public static final int c_999999 = R.color.c_999999;
    public static final int c_A099FE = R.color.c_A099FE;
    public static final int c_DE9BFF = R.color.c_DE9BFF;
    public static final int c_FF23DEBB = R.color.c_FF23DEBB;
    public static final int c_FFD8D8D8 = R.color.c_FFD8D8D8;
    public static final int c_FFFFFFFF = R.color.c_FFFFFFFF;
    public static final int c_n50FFFFFF = R.color.c_n50FFFFFF;

    private MomentColorRes() {
    }
}

/*
 * Holds colour resource ids read from the module's R.color; each is an int handle that callers
 * turn into an actual colour through Resources or ContextCompat.
 */
package com.pelbemex.base;

/**
 * Color resource ids used by the base module.
 */
public final class BaseColors {
    public static final int c_80333333 = R.color.c_80333333;
    public static final int c_999999 = R.color.c_999999;
    public static final int c_FF0A7AFF = R.color.c_FF0A7AFF;
    public static final int c_FF333333 = R.color.c_FF333333;
    public static final int c_transparent = R.color.c_transparent;

    private BaseColors() {
    }
}

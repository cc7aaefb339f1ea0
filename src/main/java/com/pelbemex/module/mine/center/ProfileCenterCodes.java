/*
 * Holds a single int constant, DEFAULT_CODE, equal to zero.
 */
package com.pelbemex.module.mine.center;

public final class ProfileCenterCodes {
    public static final int DEFAULT_CODE = 0;
}

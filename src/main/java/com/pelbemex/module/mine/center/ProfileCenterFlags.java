/*
 * Holds a single int constant, DEFAULT_FLAG, equal to zero.
 */
package com.pelbemex.module.mine.center;

public final class ProfileCenterFlags {
    public static final int DEFAULT_FLAG = 0;
}

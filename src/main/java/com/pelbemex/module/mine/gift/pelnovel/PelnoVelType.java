/*
 * Holds a single integer type constant, DEFAULT, equal to zero.
 */
package com.pelbemex.module.mine.gift.pelnovel;

public final class PelnoVelType {
    public static final int DEFAULT = 0;
}

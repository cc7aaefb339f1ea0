/*
 * Holds a single integer status constant, NONE, equal to zero.
 */
package com.pelbemex.module.mine.gift.pelnovel;

public final class PelnoVelStatus {
    public static final int NONE = 0;
}

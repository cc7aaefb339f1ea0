/*
 * Holds a single integer status constant, NONE, equal to zero.
 */
package com.pelbemex.module.mine.gift.preview;

public final class PreviewStatus {
    public static final int NONE = 0;
}

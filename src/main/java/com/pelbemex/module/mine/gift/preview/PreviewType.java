/*
 * Holds a single integer type constant, DEFAULT, equal to zero.
 */
package com.pelbemex.module.mine.gift.preview;

public final class PreviewType {
    public static final int DEFAULT = 0;
}

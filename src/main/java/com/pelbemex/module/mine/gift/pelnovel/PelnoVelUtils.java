/*
 * Static holder with a private constructor, so it cannot be instantiated.
 */
package com.pelbemex.module.mine.gift.pelnovel;

public final class PelnoVelUtils {
    private PelnoVelUtils() {}
}

/*
 * Cannot be instantiated: its only constructor is private and takes nothing.
 */
package com.pelbemex.module.mine.gift.preview;

public final class PreviewUtils {
    private PreviewUtils() {}
}

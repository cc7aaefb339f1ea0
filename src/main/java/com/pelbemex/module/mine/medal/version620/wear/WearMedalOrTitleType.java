/*
 * Constant holder with a single type code, TYPE_NONE.
 */
package com.pelbemex.module.mine.medal.version620.wear;

public final class WearMedalOrTitleType {

    public static final int TYPE_NONE = 0;
}

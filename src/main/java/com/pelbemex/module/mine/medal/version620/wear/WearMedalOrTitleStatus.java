/*
 * Constant holder with a single status code, CODE_NONE.
 */
package com.pelbemex.module.mine.medal.version620.wear;

public final class WearMedalOrTitleStatus {

    public static final int CODE_NONE      = 0;
}

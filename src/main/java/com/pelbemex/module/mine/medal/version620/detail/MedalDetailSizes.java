/*
 * Holds one integer constant, DEFAULT, set to zero.
 */
package com.pelbemex.module.mine.medal.version620.detail;

public final class MedalDetailSizes {

    public static final int DEFAULT = 0x0;

}

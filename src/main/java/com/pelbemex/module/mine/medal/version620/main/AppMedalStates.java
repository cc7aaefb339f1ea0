/*
 * Holds one integer constant, DEFAULT, equal to zero.
 */
package com.pelbemex.module.mine.medal.version620.main;

public final class AppMedalStates {

    public static final int DEFAULT = 0x0;

}

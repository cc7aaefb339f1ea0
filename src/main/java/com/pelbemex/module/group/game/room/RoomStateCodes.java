/*
 * Holds one int constant, zero, used as the default room state.
 */
package com.pelbemex.module.group.game.room;

public final class RoomStateCodes {
    public static final int DEFAULT_STATE = 0;
}

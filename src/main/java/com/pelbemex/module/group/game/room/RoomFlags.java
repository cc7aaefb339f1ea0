/*
 * Holds one int constant, zero, used as the default flag value.
 */
package com.pelbemex.module.group.game.room;

public final class RoomFlags {
    public static final int DEFAULT_FLAG = 0;
}

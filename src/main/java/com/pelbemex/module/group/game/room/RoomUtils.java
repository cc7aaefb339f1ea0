/*
 * Holder class that cannot be instantiated, because its only constructor is private.
 */
package com.pelbemex.module.group.game.room;

public final class RoomUtils {
    private RoomUtils() {
        // private constructor
    }
}

/*
 * Declares an empty singleton with no members or state.
 */
package com.pelbemex.module.group.game.room

object GameRoomHolder

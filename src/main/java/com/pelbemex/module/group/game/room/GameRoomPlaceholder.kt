/*
 * Declares an empty object named GameRoomPlaceholder.
 */
package com.pelbemex.module.group.game.room

object GameRoomPlaceholder

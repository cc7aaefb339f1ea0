/*
 * Holds an immutable integer width and height with value equality.
 */
package com.tencent.qgame.animplayer

data class RefVec2(val w: Int, val h: Int)

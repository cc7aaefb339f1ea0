/*
 * Two-coordinate position in doubles, compared by value as a data class.
 */
package com.pelbemex.service.entity

data class SudGameAvatarPosition(val x: Double, val y: Double)

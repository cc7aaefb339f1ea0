/*
 * Attaches a string user id to an avatar position value.
 */
package com.pelbemex.service.entity

data class SudGameAvatarPositionWithId(val uid: String, val position: SudGameAvatarPosition)

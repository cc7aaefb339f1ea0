/*
 * Immutable pair of a user's uid and avatar URL string.
 */
package com.pelbemex.service.entity

data class GameUser(
    val uid: Long,
    val avatarurl: String
)

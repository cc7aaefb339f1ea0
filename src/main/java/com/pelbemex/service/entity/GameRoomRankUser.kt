/*
 * Mutable pair of ranked user's uid and optional avatar; defaults allow empty construction.
 */
package com.pelbemex.service.entity

data class GameRoomRankUser(
    var avatar: String? = null,
    var uid: Long = 0L
)

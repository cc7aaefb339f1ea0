/*
 * Mutable holder for an h5Url and a GameRoomRankUser list, both nullable and null by default.
 */
package com.pelbemex.service.entity

data class GameRoomRankTop3(
    var h5Url: String? = null,
    var list: List<GameRoomRankUser>? = null
)

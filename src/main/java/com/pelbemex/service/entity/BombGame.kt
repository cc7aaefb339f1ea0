/*
 * Mutable bomb-game state with players, gold totals and loser; action is declared outside the
 * constructor, so equals, hashCode and copy ignore it.
 */
package com.pelbemex.service.entity

data class BombGame(
    var id: Long,
    var gid: Long,
    var uid: Long,
    var gold: Int,
    var playerNum: Int,
    var totalGold: Int,
    var winnerUid: Long,
    var players: String?,
    var status: Int,
    var loser: BombUser?,
    var isJoin: Boolean?,
    var playersInfo: List<BombUser>?
){
    // -1 表示未知
    var action: Int = BOMB_GAME_ACTION_UNKNOWN
}

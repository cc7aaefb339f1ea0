/*
 * Mutable value holder for a game share: group id, game details, the inviter's id, nickname and
 * avatar, and player count.
 */
package com.pelbemex.service.entity.im.msg_rpc

data class RPCShareMelsaLor(
        var gid: Long,
        var gameId: Long,
        var gameName: String?,
        var gameIcon: String?,
        var inviterUid: Long,
        var inviterNickname: String?,
        var inviterAvatarUrl: String?,
        var gamePlayerCount: Int)

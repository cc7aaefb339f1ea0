/*
 * Opens the group page for a shared game-room message, returning false when the message lacks a
 * usable group id or, in share mode, a game id.
 */
package app.game

import android.os.Bundle
import com.pelbemex.module.chat.im.message.msg_rpc.RPCShareMelsaLorMessage
import router.AppRouter

/**
 * @param message 游戏房间分享消息
 */
fun shareGameRoomInvitation(message: RPCShareMelsaLorMessage, shareMode: Boolean): Boolean {
    if (message.gid <= 0) return false

    if (!shareMode) {
        AppRouter.openGroupWithBundle(message.gid, null)
        return true
    }

    // 邀请时附带游戏信息
    if (message.gameId <= 0) return false

    val gid = message.gid
    // Share mode passes game and inviter details under these keys; outside share mode the group
    // opens with a null bundle.
    val bundle = Bundle().apply {
        putBoolean("page_game_room_share_invitation", true)
        putLong("page_game_room_share_game_id", message.gameId)
        putString("page_game_room_share_game_name", message.gameName)
        putString("page_game_room_share_inviter_name", message.inviterNickname)
        putString("page_game_room_share_inviter_avatar", message.inviterAvatarUrl)
        putInt("page_game_room_share_player_count", message.gamePlayerCount)
    }

    AppRouter.openGroupWithBundle(gid, bundle)
    return true
}

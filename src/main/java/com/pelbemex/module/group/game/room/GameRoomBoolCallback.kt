/*
 * Turns a boolean permission result into a room action. One variant hands the result to a fragment
 * dispatcher and then opens the captain selection sheet. The other variant shows a message when
 * permission is false. When permission is true and the room still matches, it opens the game
 * picker instead, and picking a game there feeds a GameRoomCallback of type 0 for the same gid.
 * The two public constructors pair each type code with its payload, so the casts in invoke match
 * what was stored.
 */
package com.pelbemex.module.group.game.room

import app.listener.getCurrentGroupId
import app.listener.getCurrentGroupInfo
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.StyleRes
import com.pelbemex.module.group.dialog.MelsaLorSelectSheet
import com.pelbemex.module.group.fragments.GroupFragmentDispatcher
import com.pelbemex.service.entity.EnterRoomInfo

/**
 * 队长权限结果回调：类型 0 转发给 Fragment 的回调；类型 1 在失去权限时提示，否则弹出切换游戏面板。
 */
class GameRoomBoolCallback private constructor(
    private val type: Int,
    private val controller: GameRoomModeController,
    private val payload: Any
) : (Boolean) -> Unit {

    /**
     * Type 0 stores the dispatcher as its payload; the constructor below makes type 1 with the
     * room entry info.
     */
    constructor(dispatcher: GroupFragmentDispatcher<Boolean, Unit>, controller: GameRoomModeController) : this(0, controller, dispatcher)

    constructor(controller: GameRoomModeController, info: EnterRoomInfo) : this(1, controller, info)

    override fun invoke(a: Boolean) {
        if (type == 0) {
            @Suppress("UNCHECKED_CAST")
            val dispatcher = payload as GroupFragmentDispatcher<Boolean, Unit>
            // The result is forwarded once, and then the captain selection sheet opens with no
            // preferred voice seat.
            dispatcher.invoke(a)
            controller.showCaptainSelectionSheet(null)
        } else {
            val info = payload as EnterRoomInfo
            if (!a) {
                controller.showMessageDialog(GroupStrings.str_app_game_room_captain_permission_revoked)
                return
            }
            val state = controller.stateProvider()
            val gid = info.gid
            // Falls back to 0L when the state holds no game info.
            val gameId = state.gameInfo?.id ?: 0L
            val latestState = controller.stateProvider()
            // All checks must pass for the sheet to open; if any one fails, the result is dropped
            // with no feedback.
            if (controller.isActivityAlive() && gid > 0L && getCurrentGroupId() == gid) {
                val currentInfo = getCurrentGroupInfo()
                // gType 3 为游戏房，gameRole 10 为队长
                if (currentInfo != null && currentInfo.gType == 3 && latestState.gid == gid && latestState.gameRole == 10) {
                    MelsaLorSelectSheet(
                        controller.activity,
                        GroupStrings.str_app_game_room_switch_game,
                        gameId,
                        true,
                        GameRoomCallback(controller, gid, 0)
                    ).setStyle(StyleRes.Room_Bottom_Sheet_Style89955).show()
                }
            }
        }
    }
}

/*
 * Dispatches the results of game-room actions by a type code fixed at construction, and most
 * branches cast their argument to the type that branch expects. Types 0 and 2 take a picked game,
 * 1 and 4 take a room-type switch check, 3, 5 and 8 take booleans, and 6 takes a Throwable.
 * Branches chain by building new instances: the type 1 warning dialog confirms into type 5, which
 * opens the game picker, and the type 4 close confirmation leads to type 8, which switches the
 * room to group type 1. The dialog paths run only for the owner of the current group while the
 * activity lives.
 */
package com.pelbemex.module.group.game.room

import app.listener.getCurrentGroupId
import app.listener.getCurrentGroupInfo
import app.listener.isCurrentUserOwner
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.utils.KvStore
import com.pelbemex.module.chat.im.RoomActionLambda
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.dialog.game.GameRoomPromptDialogBuilder
import com.pelbemex.service.entity.MelsaLorInfo
import com.pelbemex.service.entity.RoomTypeSwitchCheckResult
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * 游戏房相关操作（选游戏、切换房间类型、成为队长、关闭游戏房等）的回调，按 type 分发。
 */
internal class GameRoomCallback(
    private val controller: GameRoomModeController,
    private val gid: Long,
    private val type: Int
) : (Any) -> Unit {

    override fun invoke(a: Any) {
        // Any code outside 0..7 falls to invoke8, so it runs the switch back to group type 1.
        when (type) {
            0 -> {
                invoke0(a)
            }
            1 -> {
                invoke1(a)
            }
            2 -> {
                invoke2(a)
            }
            3 -> {
                invoke3(a)
            }
            4 -> {
                invoke4(a)
            }
            5 -> {
                invoke5(a)
            }
            6 -> {
                invoke6(a)
            }
            7 -> {
                invoke7(a)
            }
            else -> {
                invoke8(a)
            }
        }
    }

    private fun invoke0(a: Any) {
        val gameInfo = a as MelsaLorInfo
        // Refreshes the room first, then passes the latest info and the picked game to
        // RoomActionLambda type 3.
        controller.loadRoomLatestInfo(gid = gid, callback = { RoomActionLambda(controller, gid, gameInfo, 3).invoke(it) })
    }

    private fun invoke1(a: Any) {
        val result = a as RoomTypeSwitchCheckResult
        // Only the owner of the current group with gType 1 goes on; any mismatch drops the result
        // silently.
        if (!controller.isActivityAlive() || getCurrentGroupId() != gid || !isCurrentUserOwner()) return
        val info = getCurrentGroupInfo()
        if (info == null || info.gType != 1) return
        var micUserCount = result.micUserCount
        // Negative counts are clamped to 0, so they take the direct picker path below.
        if (micUserCount < 0) {
            micUserCount = 0
        }
        if (!controller.isActivityAlive() || gid <= 0L || getCurrentGroupId() != gid || !isCurrentUserOwner()) return
        val currentInfo = getCurrentGroupInfo()
        if (currentInfo == null || currentInfo.gType != 1) return
        // With nobody on mic no warning is shown and the picker opens at once.
        if (micUserCount == 0) {
            controller.showChooseGameSheet(gid)
            return
        }
        // The stored value is an expiry time in milliseconds, kept per user id; the default 0 is
        // always in the past, so the prompt shows.
        val key = "game_room_mode_switch_prompt_expire_at_${UserUtils.getCurrentUserId()}"
        // 用户勾选了七天内不再提醒
        if (KvStore.mmkv.decodeLong(key, 0L) > System.currentTimeMillis()) {
            controller.showChooseGameSheet(gid)
            return
        }
        // Locale.ENGLISH keeps the count in ASCII digits whatever the device locale.
        val content = String.format(
            Locale.ENGLISH,
            getStringRes(GroupStrings.str_app_game_room_mic_switch_warning),
            micUserCount
        )
        val builder = GameRoomPromptDialogBuilder(controller.activity)
        builder.setTitle(getStringRes(GroupStrings.str_app_game_room_mode_switch_reminder_title))
        builder.content = content
        builder.checkboxText = getStringRes(GroupStrings.str_app_game_room_no_remind_seven_days)
        builder.setNegativeAction(getStringRes(GroupStrings.str_app_tips_cancel), null)
        // Cancel does nothing; confirming runs type 5, which reads its argument as a Boolean and
        // stores the opt-out when it is true.
        builder.setPositiveAction(
            getStringRes(GroupStrings.str_app_game_room_switch),
            GameRoomCallback(controller, gid, 5)
        )
        builder.show()
    }

    private fun invoke2(a: Any) {
        val gameInfo = a as MelsaLorInfo
        // Switches the room to group type 3 with the picked game's id.
        controller.switchGroupType(3, gid, gameInfo.id)
    }

    private fun invoke3(a: Any) {
        val ok = a as Boolean
        if (ok) {
            controller.showCaptainGuide(gid)
        }
    }

    private fun invoke4(a: Any) {
        val result = a as RoomTypeSwitchCheckResult
        if (!controller.isActivityAlive() || getCurrentGroupId() != gid || !isCurrentUserOwner()) return
        val info = getCurrentGroupInfo()
        if (info == null || info.gType != 3) return
        // A running game blocks closing, so the user gets a message instead of the confirm dialog.
        if (result.gameRunning) {
            controller.showMessageDialog(GroupStrings.str_app_game_room_close_blocked)
            return
        }
        val builder = GameRoomPromptDialogBuilder(controller.activity)
        builder.content = getStringRes(GroupStrings.str_app_game_room_close_confirm)
        builder.setNegativeAction(getStringRes(GroupStrings.str_app_tips_cancel), null)
        builder.setPositiveAction(
            getStringRes(GroupStrings.str_app_tips_confirm),
            GameRoomCallback(controller, gid, 8)
        )
        builder.show()
    }

    private fun invoke5(a: Any) {
        val checked = a as Boolean
        if (checked) {
            val key = "game_room_mode_switch_prompt_expire_at_${UserUtils.getCurrentUserId()}"
            val currentTimeMillis = System.currentTimeMillis()
            KvStore.putLong(
                key,
                TimeUnit.DAYS.toMillis(7L) + currentTimeMillis
            )
        }
        // The picker opens whether or not the box was checked.
        controller.showChooseGameSheet(gid)
    }

    private fun invoke6(a: Any) {
        a as Throwable
        // Only markers that still point at this gid are cleared, so a switch started later for
        // another room is left alone.
        if (controller.pendingSwitchGid == gid) {
            controller.pendingSwitchGid = null
        }
        if (controller.switchToChatGid == gid) {
            controller.switchToChatGid = null
        }
    }

    private fun invoke7(a: Any) {
        if (controller.pendingSwitchGid == gid) {
            controller.pendingSwitchGid = null
        }
        // Clears this gid's pending marker in the same way as invoke6, then starts the shared
        // SwitchCooldown.
        SwitchCooldown.startCooldown()
    }

    private fun invoke8(a: Any) {
        a as Boolean
        // Switches back to group type 1 with game id 0.
        controller.switchGroupType(1, gid, 0L)
    }
}

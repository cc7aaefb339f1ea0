/*
 * Runs a deferred room update for one of two owners, picked by which public constructor built it.
 * For a room screen, it first checks that the screen is alive and still shows the same group.
 * Then, depending on the icon code and the group's type, it asks the mode controller to switch
 * modes, or for an owner opens the game chooser or shows a cooldown toast. For a gift sheet, it
 * writes the icon and the formatted number into the sheet's binding.
 */
package com.pelbemex.module.group

import app.eventbus.EventBusSubscriber
import app.listener.getCurrentGroupId
import app.listener.getCurrentGroupInfo
import app.listener.isCurrentUserOwner
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.NumberFormatUtils
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.module.group.dialog.BottomSheetBroadcastGiftBuilder
import com.pelbemex.module.group.game.room.SwitchCooldown
import java.util.Locale

/**
 * Delayed UI update tasks.
 *
 * kind = 0: [RoomActivity]-based — match [id] and [code] against the current room state.
 * kind = 1: [BottomSheetBroadcastGiftBuilder]-based — show [code] in the sheet's image view and the formatted [id] as its text.
 */
internal class BalanceUpdateTask private constructor(
    private val kind: Int,
    private val owner: EventBusSubscriber,
    private val code: Int,
    private val id: Long,
) : Runnable {

    constructor(activity: RoomActivity, gid: Long, iconRes: Int) : this(0, activity, iconRes, gid)

    constructor(sheet: BottomSheetBroadcastGiftBuilder, iconRes: Int, balance: Long) :
        this(1, sheet, iconRes, balance)

    override fun run() {
        val resId = code
        val balance = id
        when (kind) {
            0 -> {
                val activity = owner as RoomActivity
                if (activity.isFinishing || activity.isDestroyed) return
                // The gid is checked against both the activity and the current group, so a task
                // queued before a room change does nothing.
                if (balance != activity.roomGid) return
                if (balance != getCurrentGroupId()) return

                val info = getCurrentGroupInfo()
                if (info == null) return
                // Code 1 needs group type 3 and code 3 needs type 1; any other code, or a
                // mismatched type, stops here.
                val isSupported = if (resId == 1) info.gType == 3 else resId == 3 && info.gType == 1
                if (!isSupported) return
                if (!info.supportGTypes.contains(resId)) return

                when (resId) {
                    1 -> activity.gameRoomModeController.requestModeSwitch(false)
                    3 -> {
                        val store = activity.gameRoomModeController
                        if (!store.isActivityAlive()) return
                        val ownerInfo = getCurrentGroupInfo()
                        if (ownerInfo == null) return
                        if (!isCurrentUserOwner()) return
                        if (ownerInfo.gid <= 0L) return
                        if (ownerInfo.gType != 1) return
                        if (!ownerInfo.supportGTypes.contains(3)) return
                        val pending = store.pendingSwitchGid
                        // Example: with pending null and no cooldown, the chooser opens; with
                        // pending equal to the gid, or with an active cooldown, control falls
                        // through to the toast.
                        if (pending == null || pending != ownerInfo.gid) {
                            if (!SwitchCooldown.isCooldownActive()) {
                                store.showChooseGameSheet(ownerInfo.gid)
                                return
                            }
                        }
                        ToastHelper.showToastByLength(
                            String.format(
                                Locale.ENGLISH,
                                ContextUtils.getStringRes(R.string.str_app_game_room_mode_switch_cooldown),
                                30
                            ),
                            false
                        )
                    }
                }
            }
            else -> {
                val b = owner as BottomSheetBroadcastGiftBuilder
                // The sheet's binding must be non-null when this runs; `!!` throws otherwise.
                val binding = b.binding!!
                ImageLoadUtils.showPlaceholder(binding.giftSendButtonTitle, resId)
                binding.timeTv.text = NumberFormatUtils.formatNumber(balance)
            }
        }
    }
}

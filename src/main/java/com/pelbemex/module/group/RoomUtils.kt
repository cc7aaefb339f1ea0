package com.pelbemex.module.group

import com.blankj.utilcode.util.ActivityUtils
import com.pelbemex.base.DialogStyle
import com.pelbemex.base.dialog.bottom.AppBottomActionListener
import com.pelbemex.base.dialog.bottom.BottomActionItem
import com.pelbemex.base.dialog.bottom.AppBottomSheetBuilder
import com.pelbemex.base.exts.isContextDead
import com.pelbemex.service.entity.SeatInfo

/**
 * The seat menu a room manager gets on tapping a mic seat.
 *
 * A seat's stateV2 is 1 open, 2 locked, 3 muted, 4 locked and muted.
 */
object RoomUtils {

    private const val STATE_OPEN = 1
    private const val STATE_LOCKED = 2
    private const val STATE_MUTED = 3
    private const val STATE_LOCKED_MUTED = 4

    /**
     * An empty seat offers taking it (unless locked), inviting a user to it and locking or
     * unlocking it; a taken seat offers the user's card and removing the user from the mic. Both
     * offer muting or unmuting the seat, and [captainAction], when given, resetting the captain.
     */
    @JvmStatic
    fun showSeatManager(
        seat: SeatInfo,
        micOnAction: () -> Unit,
        muteAction: (isMuteMic: Boolean, stateValue: Int) -> Unit,
        lockAction: (isUnlock: Boolean, stateValue: Int) -> Unit,
        inviteAction: (seatIndex: Int) -> Unit,
        userInfoAction: (uid: Long, role: Int) -> Unit,
        downMicAction: (uid: Long) -> Unit,
        captainAction: (() -> Unit)?
    ) {
        val context = ActivityUtils.getTopActivity() ?: return
        if (isContextDead(context)) return
        val state = seat.stateV2
        val locked = state == STATE_LOCKED || state == STATE_LOCKED_MUTED
        val muted = state == STATE_MUTED || state == STATE_LOCKED_MUTED
        val items = ArrayList<BottomActionItem>()
        fun add(textRes: Int, action: () -> Unit) {
            items.add(BottomActionItem(context, textRes, AppBottomActionListener { sheet, _ ->
                sheet.dismiss()
                action()
            }))
        }
        if (seat.uid == 0L) {
            if (!locked) add(R.string.str_app_seat_take_mic, micOnAction)
            add(R.string.str_app_seat_invite) { inviteAction(seat.seat) }
            if (locked) {
                add(R.string.str_app_seat_unlock) { lockAction(true, if (muted) STATE_MUTED else STATE_OPEN) }
            } else {
                add(R.string.str_app_seat_lock) { lockAction(false, if (muted) STATE_LOCKED_MUTED else STATE_LOCKED) }
            }
        } else {
            add(R.string.str_app_seat_view_profile) { userInfoAction(seat.uid, seat.role) }
            add(R.string.str_app_seat_down_mic) { downMicAction(seat.uid) }
        }
        if (muted) {
            add(R.string.str_app_seat_unmute) { muteAction(false, if (locked) STATE_LOCKED else STATE_OPEN) }
        } else {
            add(R.string.str_app_seat_mute) { muteAction(true, if (locked) STATE_LOCKED_MUTED else STATE_MUTED) }
        }
        if (captainAction != null) add(R.string.str_app_seat_reset_captain, captainAction)
        val builder = AppBottomSheetBuilder(context)
        for (item in items) {
            builder.addAction(item)
        }
        builder.build(DialogStyle.Custom95F_Style).show()
    }
}

/*
 * One callback class whose integer type, fixed at construction, picks an action on the mic-seat
 * settings screen. Most types cast the argument to ConstraintLayout.LayoutParams and copy spacing
 * values from the activity onto it. Type 5 resets every seat to visible, type 6 reacts to a
 * successful save, and type 7 loads a MicInfo into the radio choices, the selected count and
 * pendingSeats. The argument is cast without a check, so each type must be given the matching
 * target.
 */
package com.pelbemex.module.group.mic_seat_setting

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.service.entity.MicInfo

class SeatLayoutAction(private val activity: MicSeatSettingActivity, private val type: Int) : Function1<Any?, Unit> {
    override fun invoke(target: Any?) {
        // Types 0 to 4, 8, 9 and every unlisted value only edit layout params; types 5 to 7 change
        // seat state.
        when (type) {
            0 -> {
                val view = target as ConstraintLayout.LayoutParams
                view.width = activity.titleWidth
                view.bottomMargin = activity.smallPadding
                view.height = activity.iconSize
            }

            1 -> {
                val view = target as ConstraintLayout.LayoutParams
                view.marginStart = activity.smallPadding
                view.bottomMargin = activity.iconSize
            }

            2 -> {
                val view = target as ConstraintLayout.LayoutParams
                view.marginStart = activity.seatMargin
                view.bottomMargin = activity.smallPadding
                view.height = activity.rowSpacing
            }

            3 -> {
                val marginStart = activity.seatMargin
                val view = target as ConstraintLayout.LayoutParams
                view.marginStart = marginStart
                view.bottomMargin = activity.seatItemWidth
                view.marginEnd = marginStart
                view.height = activity.rowSpacing
            }

            4 -> {
                val largePadding = activity.largePadding
                val view = target as ConstraintLayout.LayoutParams
                view.height = largePadding
                view.marginStart = largePadding
                view.bottomMargin = activity.extraLargePadding
                view.marginEnd = largePadding
            }

            5 -> {
                (target as View).apply {
                    val seats = activity.pendingSeats
                    val size = seats.size
                    // Clearing and refilling keeps the same list instance and its length, so six
                    // seats with some hidden become six visible seats.
                    seats.clear()
                    for (i in 0 until size) {
                        seats.add(true)
                    }
                }
                activity.seatAdapter().apply {
                    setNewInstance(activity.pendingSeats)
                    notifyDataSetChanged()
                }
                // The radio selection is re-applied from the list length, so the checked button
                // matches the seat count shown.
                activity.selectSeatByValue(activity.pendingSeats.size)
            }

            6 -> {
                ToastHelper.showToastRes(GroupStrings.str_app_update_success)
                activity.resetSelection()
            }

            7 -> {
                val micInfo = target as MicInfo
                // Only the positive entries of seatNumList become radio choices.
                val seats = activity.filterPositiveSeats(micInfo.seatNumList)
                activity.applySeatCounts(seats)
                val currentSeatCountChoices = activity.filterPositiveSeats(micInfo.seatNumList)
                // This falls back when the stored max is not an offered choice: choices [8, 12]
                // with maxSeat 10 give 8, and no positive choices give 20.
                val maxSeat = if (currentSeatCountChoices.contains(micInfo.maxSeat)) {
                    micInfo.maxSeat
                } else {
                    currentSeatCountChoices.firstOrNull() ?: 20
                }
                activity.defaultSeatCount = maxSeat
                activity.updateSpanCount(maxSeat)
                activity.selectSeatByValue(maxSeat)
                activity.pendingSeats.apply {
                    clear()
                    // Seat numbers are 1-based: visibleSeat [2] with maxSeat 3 gives [false, true,
                    // false].
                    for (seat in 1..maxSeat) {
                        add(seat in micInfo.visibleSeat)
                    }
                }
                activity.seatAdapter().setNewInstance(activity.pendingSeats)
            }

            8 -> {
                val view = target as ConstraintLayout.LayoutParams
                view.topMargin = activity.iconSize
            }

            9 -> {
                val view = target as ConstraintLayout.LayoutParams
                view.topMargin = activity.smallPadding
                view.bottomMargin = activity.smallPadding
            }

            else -> {
                // Every type not listed above lands here, negative values included.
                val gridPadding = activity.gridPadding
                val height = scaleWidth(35)
                val view = target as ConstraintLayout.LayoutParams
                view.marginStart = gridPadding
                view.topMargin = height
                view.bottomMargin = gridPadding
            }
        }
    }

}

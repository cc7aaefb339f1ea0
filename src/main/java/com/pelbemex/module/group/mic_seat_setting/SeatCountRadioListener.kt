/*
 * Reacts to a seat-count radio choice. It reads the count from the checked button's tag and stores
 * it, with the matching grid span, on the activity. It then grows or shrinks pendingSeats to that
 * length and hands the list to the adapter.
 */
package com.pelbemex.module.group.mic_seat_setting

import android.widget.RadioGroup
import kotlin.math.abs

class SeatCountRadioListener(private val activity: MicSeatSettingActivity) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // The handler does nothing when the checked id matches no button in dontCallMe or when
        // that button's tag is not an Int.
        val seatCount = activity.dontCallMe
            .firstOrNull { it.id == checkedId }
            ?.tag
            as? Int
            ?: return
        activity.defaultSeatCount = seatCount
        activity.updateSpanCount(seatCount)
        val seats = activity.pendingSeats
        // Going from 8 to 12 appends four visible seats, and going from 12 to 8 drops the last
        // four, so earlier seats keep their state.
        val delta = seatCount - seats.size
        if (delta == 0) {
            return
        }
        if (delta > 0) {
            repeat(delta) {
                seats.add(true)
            }
        } else {
            repeat(abs(delta)) {
                if (seats.isNotEmpty()) {
                    seats.removeAt(seats.lastIndex)
                }
            }
        }
        activity.seatAdapter().apply {
            setNewInstance(seats)
            notifyDataSetChanged()
        }
    }
}

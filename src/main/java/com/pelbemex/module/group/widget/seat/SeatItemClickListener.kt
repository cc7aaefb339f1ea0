/*
 * Callback that a SeatLayoutHost uses to report a tap on a seat, with its SeatInfo and position.
 * BaseSeatLayout implements it and attaches itself.
 */
package com.pelbemex.module.group.widget.seat

import android.view.View
import com.pelbemex.service.entity.SeatInfo

interface SeatItemClickListener {
    fun onSeatItemClick(view: View?, seat: SeatInfo?, position: Int)
}

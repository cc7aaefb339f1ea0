/*
 * Contract for a seat view that BaseSeatLayout can swap in: it supplies the view to add, takes the
 * click listener, gets the full list once through onInit, and then takes full-list, single-item or
 * payload updates until onCleared.
 */
package com.pelbemex.module.group.widget.seat

import android.view.View
import com.pelbemex.service.entity.SeatInfo

interface SeatLayoutHost {
    fun getContainerView(): View
    fun attachSeatItemClickListener(listener: SeatItemClickListener?)
    fun onInit(count: Int, seatList: ArrayList<SeatInfo>)
    fun onSeatListChanged(newSeatList: ArrayList<SeatInfo>?)
    fun onItemSeatChanged(seat: SeatInfo?, position: Int)

    fun onItemPayloadChanged(position: Int, payload: Any)

    fun onCleared()
}

/*
 * Seat layout for a gid: the maximum seats, the visible seats, and seat numbers that default to
 * empty.
 */
package com.pelbemex.service.entity

data class MicInfo(
    val gid: Int,
    val maxSeat: Int,
    val visibleSeat: List<Int>,
    val seatNumList: List<Int> = ArrayList()
)

package com.pelbemex.service.entity

/**
 * Immutable skin entry: id, name, seat and locked-seat image URLs, and vipLv.
 */
data class MicSkin(val id: Int,
				   val name: String,
				   val seatUrl: String,
				   val lockSeatUrl: String,
				   val vipLv: Int)

/*
 * Carries a worn medal's icon, ids and wear order, each with a default.
 */
package com.pelbemex.service.entity

data class AlreadyWearResponse(
    val icon: String = "",
    val medalDetailId: Long = 0,
    val medalId: Long = 0,
    val wearSort: Int = 0,
)

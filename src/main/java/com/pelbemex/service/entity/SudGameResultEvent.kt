/*
 * Groups one game's result items with its gameId, matchingType and a mutable bet.
 */
package com.pelbemex.service.entity

data class SudGameResultEvent(

    val gameId: String?,
    val gameResults: ArrayList<SudGameResultItem>,
    val matchingType: Int,
    var bet: Int,
)

/*
 * Event pairing a timestamp, millTs, with the SudGamePlayers list to refresh.
 */
package com.pelbemex.service.entity

data class RefreshSudGamePlayerEvent(val millTs: Long, val players: List<SudGamePlayers>)

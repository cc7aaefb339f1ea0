/*
 * Carries a game id, its status code, player presence and a visibility flag that defaults to
 * false.
 */
package com.pelbemex.service.entity

data class SudGameEnterEvent(val gameId: String, val gameStatus: Int, val hasPlayer: Boolean,val visible: Boolean = false)

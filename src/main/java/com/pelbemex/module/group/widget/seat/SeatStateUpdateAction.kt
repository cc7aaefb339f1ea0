/*
 * Applies a new mic count and layout to the manager; game-room mode needs both flags true, and an
 * unchanged state returns early, otherwise lines and cached rects are dropped before redrawing.
 */
package com.pelbemex.module.group.widget.seat


class SeatStateUpdateAction(private val active: Boolean, private val enabled: Boolean, private val owner: RelationshipLineManager, private val index: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        val nextGame = active && enabled
        if (owner.micCount == index && owner.isLargeLayout == active && owner.isGameRoom == nextGame) return Unit
        owner.micCount = index
        owner.isLargeLayout = active
        owner.isGameRoom = nextGame
        owner.clearLines()
        owner.playRects.clear()
        owner.refreshLines()
        return Unit
    }
}

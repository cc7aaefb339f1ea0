/*
 * Resets the manager's line state: mode 0 clears drawn lines, pending loads, failed keys, play
 * rects and seat info, and restores the layout fields to their defaults with visibility on; any
 * other mode only forgets failed keys and redraws.
 */
package com.pelbemex.module.group.widget.seat


class SeatResetAction(private val owner: RelationshipLineManager, private val mode: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                owner.clearLines()
                owner.pendingLoads.clear()
                owner.failedPairKeys.clear()
                owner.playRects.clear()
                owner.seatInfos = emptyList()
                owner.micCount = 0
                owner.isLargeLayout = false
                owner.isGameRoom = false
                owner.isVisible = true
            }
            else -> {
                owner.failedPairKeys.clear()
                owner.refreshLines()
            }
        }
        return Unit
    }
}

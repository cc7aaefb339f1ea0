package com.pelbemex.module.group.game.room

class PendingCaptainClearer(
    val owner: GameRoomModeController,
    val pending: GameRoomModeController.PendingCaptainSet
) : Function0<Any> {
    // Drops the pending request only if it is still the current one and was not accepted.
    override fun invoke(): Any {
        // Comparing by identity keeps a newer pending request from a later pick from being
        // dropped.
        if (owner.pendingCaptainSet === pending && !pending.requestAccepted) {
            owner.pendingCaptainSet = null
        }
        return Unit
    }
}

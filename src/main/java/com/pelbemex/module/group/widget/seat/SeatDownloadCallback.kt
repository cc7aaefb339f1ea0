package com.pelbemex.module.group.widget.seat


/**
 * Both callback arguments are ignored, and mode alone picks the outcome. The work is handed to
 * runOnMainThread instead of running on the caller's thread.
 */
class SeatDownloadCallback(private val owner: RelationshipLineManager, private val key: String, private val mode: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (mode) {
            0 -> {
                // Failure callback: marks the key as failed.
                owner.runOnMainThread(SeatKeyToggleAction(owner, key, 1))
            }
            else -> {
                // Success callback: rechecks the downloaded file.
                owner.runOnMainThread(SeatKeyToggleAction(owner, key, 0))
            }
        }
        return Unit
    }
}

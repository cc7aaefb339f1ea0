package com.pelbemex.module.group.pk

/**
 * Maps an elapsed tick count to the seconds left, for example duration 10 and tick 3 give 7.
 */
internal class RemainingTimeMapper(private val fragment: PKWinDialogFragment) :
    io.reactivex.rxjava3.functions.Function<Long, Long> {
    override fun apply(v: Long): Long {
        return fragment.durationSeconds.toLong() - v
    }
}

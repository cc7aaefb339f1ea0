package com.pelbemex.module.group.widget.bomb

/**
 * Ticks of the bomb game countdown: each number left, then the finish once zero is reached.
 */
interface CountdownListener {

    fun onCountdown(current: Long)

    fun onCountdownFinish()
}

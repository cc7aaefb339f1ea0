package com.pelbemex.module.mine.family_new.rank

import com.pelbemex.service.entity.CountDownData

/**
 * Starts the ranking countdown from the seconds left in the page's cycle (1 day, 2 week,
 * otherwise month), replacing any timer already running.
 */
class DisposableGetFamilyRankExt(private val fragment: GlobalFamilyRankFragment) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val data = p1 as CountDownData
        val seconds = when (fragment.circleType) {
            1 -> data.dayCountdown
            2 -> data.weekCountdown
            else -> data.monthCountdown
        }
        fragment.countDownTimer?.cancel()
        fragment.countDownTimer = fragment.RankCountDownTimer(seconds * 1000L, 1000L)
        if (fragment.isResumed) fragment.countDownTimer?.start()
    }
}

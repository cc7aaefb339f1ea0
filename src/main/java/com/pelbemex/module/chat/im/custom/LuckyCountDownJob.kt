/*
 * Polls every 50 ms while the activity is alive, and calls resetCombo once five seconds have
 * passed since luckyTs.
 */
package com.pelbemex.module.chat.im.custom

import kotlinx.coroutines.delay

/**
 * 获取卡点时机
 *
 * @receiver CustomRongConversationActivity
 */
internal suspend fun CustomRongConversationActivity.LuckyCountDownJob() {
    while (!isFinishing && !isDestroyed) {
        val diffMil = System.currentTimeMillis() - luckyTs
        // For example, if luckyTs was 5200 ms ago, sourceLeft is -200, so the combo resets and the
        // loop ends.
        val sourceLeft = 5 * 1000L - diffMil
        if (sourceLeft <= 0L) {
            resetCombo()
            return
        }
        delay(50L)
    }
}

/*
 * Adds up combo gifts per combo batch key on the main thread and reports one Result per batch once
 * the combo goes quiet. Each gift re-arms a per-batch callback that is posted after delayMillis.
 * Ending a batch removes its state and its pending callback together. Calls made off the main
 * thread are re-posted to ToastHelper.mainHandler, so the two maps are only changed on one thread.
 */
package com.pelbemex.module.chat.im.custom.paivate

import android.os.Handler
import android.os.Looper
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.cache.ActionRunnable
import com.pelbemex.service.entity.im.msg_10.IMGift
import com.pelbemex.service.entity.im.msg_10.IMLuckyGift

class LuckyGiftCounter2(
    val onComplete: (LuckyGiftCounter2.Result) -> Any?
) {
    val handler = Handler(Looper.getMainLooper())

    val states = LinkedHashMap<String, State>()
    val pendingFlushes = LinkedHashMap<String, Runnable>()

    // A combo is flushed once no new gift arrives within this delay.
    val delayMillis: Long = 5000L

    fun flushCombo(comboBatch: String?) {
        if (!ToastHelper.isMainThread()) {
            ToastHelper.mainHandler.post(DeferredCallback(this, comboBatch, 0))
            return
        }
        if (comboBatch.isNullOrEmpty()) {
            // A null or empty key flushes every batch. The keys are copied first because
            // emitSummary removes entries while the loop runs.
            states.keys.toList().forEach { emitSummary(it) }
        } else {
            emitSummary(comboBatch)
        }
    }

    fun emitSummary(comboBatch: String) {
        // Unknown or already flushed batches return here, so flushing the same key twice reports
        // only once.
        val state = states.remove(comboBatch) ?: return
        val flush = pendingFlushes.remove(comboBatch)
        if (flush != null) {
            handler.removeCallbacks(flush)
        }
        // The state is already removed at this point, so a batch with no gift or a zero total is
        // dropped silently.
        val msg = state.lastGift ?: return
        if (state.totalGiftNum <= 0) return

        onComplete(
            Result(
                targetId = state.targetId,
                comboBatch = state.comboBatch,
                displaySentTime = state.displaySentTime,
                totalGiftNum = state.totalGiftNum,
                totalRewardCoin = state.totalRewardCoin,
                lastGift = msg,
                lastLuckyGift = state.lastLuckyGift
            )
        )
    }

    fun addGift(targetId: String, gift: IMGift, displayTime: Long) {
        if (!ToastHelper.isMainThread()) {
            ToastHelper.mainHandler.post(DeferredAction(this, targetId, gift, displayTime))
            return
        }
        // Gifts without a combo batch are not counted at all.
        val comboBatch = gift.comboBatch?.takeIf { it.length > 0 } ?: return

        val state = states.getOrPut(comboBatch) {
            State(
                targetId = targetId,
                comboBatch = comboBatch
            )
        }

        // Each gift counts at least 1. For example, a gift with giftNum 2 and then one with
        // giftNum 0 give a total of 3.
        state.totalGiftNum += maxOf(gift.giftNum, 1)
        state.lastGift = gift
        if (displayTime > 0L) {
            state.displaySentTime = maxOf(state.displaySentTime, displayTime)
        }

        // Cancels the previous timer so that only the latest gift starts the countdown. A gift at
        // 0s and another at 3s flush at 8s.
        pendingFlushes.remove(comboBatch)?.let { handler.removeCallbacks(it) }
        val flush = DeferredCallback(this, comboBatch, 1)
        pendingFlushes[comboBatch] = flush
        handler.postDelayed(flush, delayMillis)
    }

    fun addLuckyGift(gift: IMLuckyGift) {
        if (!ToastHelper.isMainThread()) {
            ToastHelper.mainHandler.post(ActionRunnable(this, gift, 10))
            return
        }
        val comboBatch = gift.comboBatch?.takeIf { it.length > 0 } ?: return
        // Reward coins are added only to a batch that already exists, so a lucky gift that arrives
        // before its combo gift is dropped.
        states[comboBatch]?.let {
            it.totalRewardCoin += gift.getAllRewardInfoInMsg().giftRewardGold
            it.lastLuckyGift = gift
        }
    }

    data class Result(
        val targetId: String,
        val comboBatch: String,
        val displaySentTime: Long,
        val totalGiftNum: Int,
        val totalRewardCoin: Long,
        val lastGift: IMGift,
        val lastLuckyGift: IMLuckyGift?
    )

    data class State(
        val targetId: String,
        val comboBatch: String,
        var displaySentTime: Long = 0L,
        var totalGiftNum: Int = 0,
        var totalRewardCoin: Long = 0L,
        var lastGift: IMGift? = null,
        var lastLuckyGift: IMLuckyGift? = null
    )
}

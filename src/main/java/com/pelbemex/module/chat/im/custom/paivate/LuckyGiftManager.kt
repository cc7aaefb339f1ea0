/*
 * A process-wide singleton that sends the current user's combo gifts and lucky gifts into one
 * LuckyGiftCounter2, whose finished summaries go to ChatDispatchCallback. Callers feed realtime
 * gift lists, end combos early, or call cleanup to drop everything that is pending.
 */
package com.pelbemex.module.chat.im.custom.paivate

import com.pelbemex.base.exts.isComboHit
import com.pelbemex.base.exts.isCurrentUser
import com.pelbemex.module.chat.im.ChatDispatchCallback
import com.pelbemex.service.entity.im.msg_10.IMGiftList
import java.io.Serializable

class LuckyGiftManager private constructor() : Serializable {

    private val luckyGiftCounter = LuckyGiftCounter2(ChatDispatchCallback(this))

    object SingletonHolder {
        val instance = LuckyGiftManager()
    }

    // Keeps the singleton when deserialized.
    private fun readResolve(): Any = SingletonHolder.instance

    fun cleanup() {
        luckyGiftCounter.apply {
            // Cancels the pending timers and clears the states without emitting any summaries, so
            // unfinished combos are lost.
            pendingFlushes.values.forEach { handler.removeCallbacks(it) }
            pendingFlushes.clear()
            states.clear()
        }
    }

    fun consumeRealtimeGift(targetId: String?, giftList: IMGiftList?, sentTime: Long = 0L) {
        val normalizedTargetId = targetId?.takeIf { it.isNotEmpty() } ?: return
        val gifts = giftList ?: return

        gifts.list?.forEach { gift ->
            if (!gift.isComboHit) return@forEach
            if (gift.uid.isCurrentUser()) {
                luckyGiftCounter.addGift(normalizedTargetId, gift, sentTime)
            }
        }

        // Regular gifts are added first. On the main thread this creates the batch state, which
        // the lucky gifts then add their reward coins to.
        gifts.luckyList?.forEach { luckyGift ->
            if (luckyGift.uid.isCurrentUser()) {
                luckyGiftCounter.addLuckyGift(luckyGift)
            }
        }
    }

    fun endCurrentCombo(comboBatch: String?) {
        luckyGiftCounter.flushCombo(comboBatch)
    }

    companion object {
        @JvmStatic
        val instance: LuckyGiftManager get() = SingletonHolder.instance
    }
}

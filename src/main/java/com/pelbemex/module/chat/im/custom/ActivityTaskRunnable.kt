/*
 * Runs one of three deferred UI steps chosen by mode: passing a Message to dispatchLuckySummary,
 * removing an ImageView from a FrameLayout, or adding a LuckyInfo reward to giftRewardLayout.
 * Target and payload are cast to whatever types that mode needs.
 */
package com.pelbemex.module.chat.im.custom

import android.view.KeyEvent
import android.widget.FrameLayout
import android.widget.ImageView
import com.pelbemex.service.entity.im.msg_10.LuckyInfo
import io.rong.imlib.model.Message

class ActivityTaskRunnable(
    private val target: KeyEvent.Callback,
    private val payload: Any,
    private val mode: Int,
) : Runnable {
    override fun run() {
        val payload = payload
        val target = target
        when (mode) {
            0 -> {
                (target as CustomRongConversationActivity).dispatchLuckySummary(payload as Message)
            }
            1 -> {
                (target as FrameLayout).removeView(payload as ImageView)
            }
            else -> {
                val activity = target as CustomRongConversationActivity
                val info = payload as LuckyInfo
                // The reward is dropped if the activity is finishing or destroyed by the time this
                // runs.
                val isActive = !activity.isFinishing && !activity.isDestroyed
                val layout = if (isActive) activity.giftRewardLayout else null
                layout?.addGiftReward(info)
            }
        }
    }
}

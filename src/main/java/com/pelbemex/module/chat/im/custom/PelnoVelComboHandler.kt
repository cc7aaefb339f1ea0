/*
 * Settles a gift effect on the activity. With no pelnoVelComboOver, it clears pendingFlag and lets
 * giftEffectLayout move on to the next effect. Otherwise it sets pendingFlag and starts
 * PelnoVelSettlementJob with every material of every toUser.
 */
package com.pelbemex.module.chat.im.custom

import androidx.lifecycle.lifecycleScope
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.service.entity.im.msg_10.IMGift
import kotlinx.coroutines.launch

/**
 * 处理盲盒
 */
class PelnoVelComboHandler(
    private val activity: CustomRongConversationActivity,
    private val gift: IMGift,
) : Function0<Any?> {
    override fun invoke() {
        val activity = activity
        val gift = gift
        val comboOver = gift.pelnoVelComboOver
        if (comboOver == null) {
            activity.pendingFlag = false
            activity.giftEffectLayout?.resetAndCallNext()
        } else {
            if (!(activity.isFinishing || activity.isDestroyed)) {
                // Any earlier requestJob is cancelled so only the newest settlement runs. A
                // finishing or destroyed activity returns here with pendingFlag unchanged.
                activity.requestJob?.cancel(null)
            } else {
                return
            }

            activity.pendingFlag = true
            UserUtils.isCurrentUser(gift.uid)
            val materials = comboOver.toUsers.flatMap { it.materials }
            activity.requestJob =
                activity.lifecycleScope.launch(
                    block = { activity.PelnoVelSettlementJob(materials) },
                )
        }
    }
}

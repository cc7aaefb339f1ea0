/*
 * Mode 0 resends a lucky gift. This happens only when comboParams, giftInfo and comboGift are all
 * set and the activity is still alive. It shows the gift and launches PrivateLuckyGiftResendJob on
 * the activity's lifecycle scope, then returns Unit. Any other mode returns avatarView.
 */
package com.pelbemex.module.chat.im.custom

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class LuckyGiftSupplier(
    private val activity: CustomRongConversationActivity,
    private val mode: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        val activity = activity
        when (mode) {
            0 -> {
                val params = activity.comboParams
                if (params != null) {
                    val giftInfo = activity.giftInfo
                    if (giftInfo != null) {
                        val gift = activity.comboGift
                        if (gift != null && !activity.isFinishing && !activity.isDestroyed) {
                            val newTimestamp = System.currentTimeMillis()
                            // The copy keeps activity.comboParams unchanged. Only the request map
                            // gets a fresh luckyTs, which is the current time in milliseconds as a
                            // string.
                            val updatedMap = params.toMutableMap()
                            updatedMap["luckyTs"] = newTimestamp.toString()
                            // The gift is shown before the request starts, so it appears without
                            // waiting for the job.
                            activity.showGift(gift, false)
                            activity.lifecycleScope.launch(
                                block = {
                                    // The request body takes no null values, so unset params are left out.
                                    @Suppress("UNCHECKED_CAST")
                                    activity.PrivateLuckyGiftResendJob(updatedMap.filterValues { it != null } as Map<String, Any>, giftInfo, gift)
                                },
                            )
                        }
                    }
                }
                return Unit
            }
            else -> {
                return activity.avatarView
            }
        }
    }
}

package com.pelbemex.cache

import android.widget.RadioButton
import com.pelbemex.cn.sku.exchange.ExchangeActivity
import com.pelbemex.module.chat.im.custom.paivate.LuckyGiftCounter2
import com.pelbemex.base.exts.getCurrentUserId
import com.pelbemex.module.group.box.LuckyBagGiftActivity
import com.pelbemex.module.group.broadcast.BroadcastMineActivity
import com.pelbemex.module.group.chat.RCChatManager
import com.pelbemex.module.group.databinding.ActivityMicSeatSettingBinding
import com.pelbemex.module.group.fragments.GroupRecommendFragment
import com.pelbemex.module.group.fragments.inner.RCVSFragment
import com.pelbemex.module.group.mic_seat_setting.MicSeatSettingActivity
import com.pelbemex.module.group.widget.chat.ChatWhoAtLayout
import com.pelbemex.service.entity.Broadcast
import com.pelbemex.service.entity.LuckyBagGift
import com.pelbemex.service.entity.im.msg_10.IMLuckyGift

/**
 * Runs one deferred action picked by kind; target and arg must be the types that kind casts to.
 */
class ActionRunnable(val target: Any, val arg: Any?, val kind: Int) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            // Hands the loaded cache to the waiting callback.
            0 -> (target as (Any?) -> Any?).invoke(arg)
            // Repeats the preview update on the main thread.
            9 -> (target as ExchangeActivity).updateExchangePreview(arg as String)
            // Repeats the lucky gift on the main thread.
            10 -> (target as LuckyGiftCounter2).addLuckyGift(arg as IMLuckyGift)
            16 -> {
                // The gifts passed to the page become the selection, and the totals follow.
                val activity = target as LuckyBagGiftActivity
                activity.selectedGiftAdapter.setNewInstance((arg as List<LuckyBagGift>).toMutableList())
                activity.updateSummary()
            }
            // A new broadcast of the current user goes to the top of that user's list.
            18 -> {
                val broadcast = arg as Broadcast
                if (broadcast.uid == getCurrentUserId()) {
                    (target as BroadcastMineActivity).adapter.addData(0, broadcast)
                }
            }
            // A new broadcast goes to the top of the list.
            23 -> (target as GroupRecommendFragment).broadcastAdapter.addData(0, arg as Broadcast)
            25 -> {
                // With the @ records used up, the indicator shows the new-message hint if one is
                // pending for this message type and the list is not at the bottom; else it hides.
                val fragment = target as RCVSFragment
                val whoAt = arg as ChatWhoAtLayout? ?: return
                val pending = whoAt.newMessageMap[RCChatManager.getInstance().currentMessageType] == true
                if (pending && fragment.currentFragment?.isAtBottom() != true) {
                    whoAt.showNewMessage()
                } else {
                    whoAt.bindAt("")
                }
            }
            26 -> {
                // Scrolls the seat row so the checked button is in view.
                val activity = target as MicSeatSettingActivity
                val radioButton = arg as RadioButton
                (activity.binding as ActivityMicSeatSettingBinding).micSeatRgScrollView
                    .smoothScrollTo(radioButton.left, 0)
            }
        }
    }
}

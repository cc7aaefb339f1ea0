/*
 * Packs one of two deferred calls into a Runnable. The activity constructor sets mode 0, which
 * later calls showGift. The view-model constructor sets mode 1, which later calls
 * ConversationListViewModel.applyConversationList. Both keep their second object in payload and
 * pass flag and sendFlag through unchanged.
 */
package com.pelbemex.module.chat.im.custom

import com.pelbemex.service.entity.im.msg_10.IMGift
import io.rong.imkit.conversationlist.viewmodel.ConversationListViewModel
import io.rong.imlib.model.Message

class GiftSendRunnable : Runnable {
    private val mode: Int
    private val target: Any
    private val payload: Any
    private val flag: Boolean
    private val sendFlag: Boolean
    constructor(
        activity: CustomRongConversationActivity,
        gift: IMGift,
        flag: Boolean,
        sendFlag: Boolean,
    ) {
        this.mode = 0
        this.target = activity
        this.payload = gift
        this.flag = flag
        this.sendFlag = sendFlag
    }
    /**
     * Here flag comes before messages, unlike the gift constructor; both end with sendFlag.
     */
    constructor(
        viewModel: ConversationListViewModel,
        flag: Boolean,
        messages: List<Message>,
        sendFlag: Boolean,
    ) {
        this.mode = 1
        this.target = viewModel
        this.payload = messages
        this.flag = flag
        this.sendFlag = sendFlag
    }
    override fun run() {
        val sendFlag = sendFlag
        val payload = payload
        val flag = flag
        val target = target
        when (mode) {
            0 -> {
                val activity = target as CustomRongConversationActivity
                val g = payload as IMGift
                activity.showGift(g, flag, sendFlag)
            }
            else -> {
                // The cast to List<Message> is unchecked, so elements are only typed when
                // applyConversationList reads them.
                @Suppress("UNCHECKED_CAST")
                ConversationListViewModel.applyConversationList(
                    target as ConversationListViewModel,
                    flag,
                    payload as List<Message>,
                    sendFlag,
                )
            }
        }
    }
}

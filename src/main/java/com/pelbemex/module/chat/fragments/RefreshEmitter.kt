package com.pelbemex.module.chat.fragments

import com.pelbemex.module.chat.ApplyCountAction
import com.pelbemex.module.chat.im.RongChatManager
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.rong.imlib.model.Conversation

/**
 * Emits the number of unread friend applications (the unread count of the system friend
 * conversation) once, then completes. A request that throws still emits 0.
 */
class RefreshEmitter(@JvmField val type: Int) : ObservableOnSubscribe<Int> {
    override fun subscribe(emitter: ObservableEmitter<Int>) {
        try {
            RongChatManager.getInstance().getUnreadCount(Conversation.ConversationType.PRIVATE, "SYSTEM_FRIEND", ApplyCountAction(emitter, type))
        } catch (e: Exception) {
            emitter.onNext(0)
            emitter.onComplete()
        }
    }
}

/*
 * Invoked with the stored IM message. It builds a CGCText from the captured content, role,
 * emoji-rain flag, at-user name and sensitive content, stamps it with the current user and the
 * message id, and posts it as an event.
 */
package com.pelbemex.module.chat.im

import com.pelbemex.base.exts.copyCurrentUser
import com.pelbemex.base.exts.postEvent
import com.pelbemex.service.entity.SensitiveContent
import com.pelbemex.service.entity.im.msg_cgc.CGCText
import io.rong.imlib.model.Message

class TextMessageAction(private val content: String, private val role: Int, private val emojiRainAble: Int, private val atUserName: String, private val sensitiveContent: SensitiveContent) : Function1<Any?, Any?> {
    override fun invoke(message: Any?): Any? {
        // The argument must be a Message, otherwise the cast throws ClassCastException.
        val imMessage = message as Message
        val text = CGCText(content).apply {
            this.role = this@TextMessageAction.role
            this.emojiRainAble = this@TextMessageAction.emojiRainAble
            this.atUserName = this@TextMessageAction.atUserName
            this.sensitiveContent = this@TextMessageAction.sensitiveContent
        }
        text.copyCurrentUser()
        // Links the posted text to the stored message by its id, widened to Long.
        text.imMessageId = imMessage.messageId.toLong()
        postEvent(text)
        return Unit
    }
}

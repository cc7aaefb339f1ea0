/*
 * Posts an RCMsgSendStateEvent carrying the message id as a Long and the FAILED status value. Both
 * opcode branches post the same event. FailedMessageCallback runs it with opcode 1 after its
 * delay.
 */
package com.pelbemex.module.chat.im

import com.pelbemex.base.exts.postEvent
import com.pelbemex.service.entity.RCMsgSendStateEvent
import io.rong.imlib.model.Message

internal class SendFailedStateAction : Function0<Any?> {
    private val message: Message
    private val opcode: Int

    constructor(message: Message, opcode: Int) {
        this.opcode = opcode; this.message = message
    }

    override fun invoke(): Any? {
        when (opcode) {
            0 -> {
                postEvent(RCMsgSendStateEvent(message.messageId.toLong(), Message.SentStatus.FAILED.value))
            }
            else -> {
                postEvent(RCMsgSendStateEvent(message.messageId.toLong(), Message.SentStatus.FAILED.value))
            }
        }

        return Unit
    }
}

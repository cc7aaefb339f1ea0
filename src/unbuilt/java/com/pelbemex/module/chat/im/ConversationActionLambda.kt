package com.pelbemex.module.chat.im

import com.blankj.utilcode.util.a_2
import com.pelbemex.module.chat.component.NavConversationEmptyActivity
import com.pelbemex.module.chat.fragments.FragmentActionRunnable
import io.rong.imlib.model.Conversation
import wb.NoArgFunction

class ConversationActionLambda(private val target: Any, private val opcode: Int) : NoArgFunction {
    override fun invoke(): Any? {
        when (opcode) {
            0 -> (target as FragmentActionRunnable).invoke()
            else -> {
                // In this branch target is the group id; its GROUP conversation is deleted first.
                val gid = target as String
                RongChatManager.sInstance.realDeleteConversation(Conversation.ConversationType.GROUP, gid, null)
                a_2.b(NavConversationEmptyActivity::class.java, false)
            }
        }

        return Unit
    }
}

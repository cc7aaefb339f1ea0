/*
 * A zero-argument callback whose opcode picks its body. Opcode 0 runs the FragmentActionRunnable
 * held as target. Any other opcode deletes the group conversation whose id is the target string,
 * then finishes NavConversationEmptyActivity.
 */
package com.pelbemex.module.chat.im

import com.pelbemex.module.chat.component.NavConversationEmptyActivity
import com.pelbemex.module.chat.fragments.FragmentActionRunnable
import io.rong.imlib.model.Conversation
import com.blankj.utilcode.util.ActivityUtils

class ConversationActionLambda(private val target: Any, private val opcode: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (opcode) {
            0 -> (target as FragmentActionRunnable).invoke()
            else -> {
                // The target must be a String here, otherwise the cast throws ClassCastException.
                val gid = target as String
                RongChatManager.instance.realDeleteConversation(Conversation.ConversationType.GROUP, gid, null)
                ActivityUtils.finishActivity(NavConversationEmptyActivity::class.java, false)
            }
        }

        return Unit
    }
}

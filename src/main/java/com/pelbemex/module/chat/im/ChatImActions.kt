package com.pelbemex.module.chat.im

import app.listener.getCurrentGroupId
import app.listener.getCurrentGroupRole
import com.pelbemex.base.exts.copyCurrentUser
import com.pelbemex.base.exts.postEvent
import com.pelbemex.service.entity.im.msg_cgc.CGCChatClear
import router.AppRouter

/**
 * Room chat actions run after a confirm. Kind 14 clears the current room's chat for everyone.
 */
class ChatImActions(private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            14 -> {
                val gid = getCurrentGroupId()
                val role = getCurrentGroupRole()
                // The sender gets no copy of its own room message, so once it is sent the same
                // clear event is posted here for this device's chat list.
                AppRouter.getIMProvider()?.sendGroupChatClearMessage(gid, role, { null }, {
                    CGCChatClear(gid).apply {
                        copyCurrentUser()
                        this.role = role
                    }.postEvent()
                    null
                }, { null })
            }
        }
    }
}

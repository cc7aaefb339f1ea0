/*
 * Takes over every received message: publishes it to the manager's messageRouter, forwards it to
 * ImMessageHandler, then reports it as consumed.
 */
package com.pelbemex.module.chat.im

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

class ReceiveMessageListener(private val manager: IMManager) : RongIMClient.OnReceiveMessageWrapperListener() {
    override fun onReceived(message: Message, left: Int, hasPackage: Boolean, offline: Boolean): Boolean {
        manager.messageRouter.value = message

        ImMessageHandler.getInstance().onReceived(message, left, hasPackage, offline)

        // true 被接管 false 交给sdk自身处理
        return true
    }
}

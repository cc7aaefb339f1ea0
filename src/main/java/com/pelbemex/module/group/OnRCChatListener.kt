/*
 * Callbacks for a chat start, then a nullable list of messages.
 */
package com.pelbemex.module.group

import com.pelbemex.service.entity.IGroupChat

/**
 * @desc   聊天消息回调监听器
 *
 */
interface OnRCChatListener {

    fun onRCChatStart()

    fun onRCChatCallback(messages: List<IGroupChat>?)

}

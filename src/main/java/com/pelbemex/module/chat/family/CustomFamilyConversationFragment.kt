/*
 * Supplies the conversation list with a CustomMessageListAdapter and lets the host activity mark a
 * red envelope message as clicked. The update finds the row by message id, merges the new status
 * into the JSON extra, writes that JSON to the row and to any red envelope content it holds, then
 * redraws only that row.
 */
package com.pelbemex.module.chat.family

import com.blankj.utilcode.util.GsonUtils
import com.pelbemex.base.exts.AppUtils
import com.pelbemex.module.chat.im.custom.CustomMessageListAdapter
import com.pelbemex.module.chat.im.message.msg_40.VCPrivateRedEnvelopeMessage
import com.pelbemex.service.entity.LocalRedEnvelopeState
import com.google.gson.reflect.TypeToken
import io.rong.imkit.conversation.ConversationFragment
import io.rong.imkit.conversation.MessageListAdapter

class CustomFamilyConversationFragment : ConversationFragment() {
    companion object {
    }

    private var customAdapter: CustomMessageListAdapter? = null
    /**
     * The adapter is built on the first call, and every later call returns the same instance.
     */
    override fun onResolveAdapter(): MessageListAdapter? {
        if (customAdapter == null) {
            customAdapter = CustomMessageListAdapter(this)
        }
        return customAdapter
    }

    /**
     * 更新红包消息状态
     * 
     * 使用 UiMessage 来更新消息状态和 extra 字段
     * 
     * @param messageId 消息ID
     * @param status 红包状态
     */
    fun updateRedEnvelopeStatus(messageId: Int, status: Int) {
        // 检查Fragment是否已附加到Activity
        if (!isAdded || view == null || messageId <= 0) {
            return
        }

        // 使用 customAdapter 或 mAdapter（父类的field）来访问数据和刷新UI
        val adapter = customAdapter ?: mAdapter
        // This falls back to the parent's mAdapter when the custom adapter has not been created
        // yet.
        if (adapter == null) {
            return
        }

        // 获取消息列表（使用 UiMessage 列表）
        val uiMessages = adapter.data
        if (uiMessages == null || uiMessages.isEmpty()) {
            return
        }

        // 找到需要更新的 UiMessage
        val index = uiMessages.indexOfFirst { uiMessage ->
            uiMessage.messageId == messageId
        }

        if (index < 0) {
            return
        }

        val uiMessage = uiMessages[index]

        // 创建或获取现有的 extra
        val existingExtra = try {
            // A null, empty or unparsable extra all end up as a new LocalRedEnvelopeState through
            // the elvis below, so a bad stored value is replaced instead of throwing.
            uiMessage.extra?.let { extraStr ->
                if (extraStr.isNotEmpty()) {
                    GsonUtils.fromJson<LocalRedEnvelopeState>(
                        extraStr,
                        object : TypeToken<LocalRedEnvelopeState>() {}.type
                    )
                } else {
                    null
                }
            }
        } catch (e: Exception) {
            // The copy keeps every other stored field and changes only status and isClick. For
            // example, status 2 yields an extra with status 2 and isClick true.
            null
        } ?: LocalRedEnvelopeState()

        // 更新状态
        val updatedState = existingExtra.copy(
            status = status,
            isClick = true
        )
        
        // 转换为 JSON 字符串
        val jsonStr = AppUtils.toJsonSafe(updatedState) ?: "{}"

        // 修改 UiMessage 的 extra 字段
        uiMessage.extra = jsonStr

        // 同时更新 UiMessage 内部 message 的消息内容的 extra
        val innerMessage = uiMessage.message
        // The same JSON string goes to the inner message's content and to the row's own content,
        // but only where that content is a VCPrivateRedEnvelopeMessage.
        if (innerMessage != null) {
            val messageContent = innerMessage.content
            // 如果消息内容是 VCPrivateRedEnvelopeMessage，直接修改其 extra
            if (messageContent is VCPrivateRedEnvelopeMessage) {
                messageContent.extra = jsonStr
            }
        }

        // 也更新 UiMessage 内部 content 中的 VCPrivateRedEnvelopeMessage.extra
        val uiMessageContent = uiMessage.content
        if (uiMessageContent is VCPrivateRedEnvelopeMessage) {
            uiMessageContent.extra = jsonStr
        }

        // 刷新该条消息
        if (index >= 0) {
            // The index is already known to be non-negative here, and only this row is redrawn
            // instead of the whole list.
            adapter.notifyItemChanged(index)
        }
    }
}

/*
 * Wraps the manager's list of message interceptors and adds sensitive-word handling around it.
 * Each hook first runs every registered interceptor, catching each one's exceptions, and ORs their
 * results; true means the message is intercepted. Received messages then pass through global
 * notice filtering, the manager's private gift and lucky summary hooks, and a text filter that
 * replaces a flagged message with a rewritten local copy. Outgoing text at sensitive level 3 is
 * not sent but stored locally as sent. Every step has its own try/catch, so a failure in one
 * leaves the others running.
 */
package com.pelbemex.module.chat.im

import app.chat.message.TextFilterResult
import app.im.notice.filterForUser
import com.blankj.utilcode.util.GsonUtils
import com.pelbemex.module.chat.im.message.msg_sys.GlobalIMTextNoticeMessage
import com.pelbemex.service.entity.RongUserExtra
import com.pelbemex.service.entity.SensitiveContent
import io.rong.imkit.IMCenter
import io.rong.imkit.MessageInterceptor
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.message.TextMessage
import org.json.JSONObject
import router.AppRouter as AppServices

class SensitiveMessageInterceptor(private val manager: IMManager) : MessageInterceptor {
    override fun interceptReceivedMessage(
        message: Message?,
        p1: Int,
        p2: Boolean,
        p3: Boolean
    ): Boolean {
        var bl = false
        // There is no short-circuit: every interceptor runs even after one returns true.
        manager.messageInterceptorList.forEach {
            try {
                if (it.interceptReceivedMessage(message, p1, p2, p3)) bl = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // 过滤全局文本通知
        try {
            // Only GlobalIMTextNoticeMessage content is filtered here; the filtered result only
            // decides deletion, and the message content is left unchanged.
            if (message?.content is GlobalIMTextNoticeMessage) {
                val filteredNotice = filterForUser(message.content as GlobalIMTextNoticeMessage)
                // 过滤后为空则直接删除并拦截
                if (filteredNotice.isEmpty()) {
                    RongIM.getInstance().deleteRemoteMessages(message.conversationType, message.targetId, arrayOf(message), null)
                    bl = true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            manager.insertPrivateGiftDisplayFromRealtime(message)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            manager.consumePrivateLuckySummaryFromRealtime(message)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        Thread.currentThread().name

        // txt 过滤敏感词
        try {
            val cc = (message?.content)
            if (cc is TextMessage) {
                Thread.currentThread().name

                val result = AppServices.getTextFilterProvider()?.filterText(cc.content)
                // Only a positive sensitiveLevel rewrites; a null provider, a null result or level
                // 0 leave the text alone.
                if (result != null && result.sensitiveLevel > 0) {
                    val extra = SensitiveContent((cc).content, result.sensitiveLevel)
                    // A missing or malformed extra JSON is replaced by an empty object, so the
                    // original text and level are still stored under sensitiveContent.
                    val extraJson = runCatching { JSONObject(cc.extra ?: "") }.getOrNull() ?: JSONObject()
                    extraJson.put("sensitiveContent", JSONObject(GsonUtils.toJson(extra)))
                    cc.extra = extraJson.toString()
                    cc.content = result.newContent

                    // The received copy is deleted and re-inserted below with the rewritten
                    // content, so the stored message carries the filtered text.
                    RongIM.getInstance().deleteRemoteMessages(message.conversationType, message.targetId, arrayOf(message), null)

                    manager.messageInterceptorList.forEach {
                        try {
                            it.reset()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // The re-inserted message is stamped with the current time rather than its
                    // original sentTime.
                    IMCenter.getInstance().insertIncomingMessage(message.conversationType, message.targetId, message.senderUserId, Message.ReceivedStatus(1), cc,
                        System.currentTimeMillis(), TextExtraCallback(cc)
                    )
                    bl = true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bl
    }

    override fun interceptOnSendMessage(message: Message?): Boolean {
        var pass = false
        manager.messageInterceptorList.forEach {
            try {
                if (it.interceptOnSendMessage(message)) pass = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // txt 过滤敏感词
        try {
            val content = message?.content
            if (content is TextMessage) {
                val extra = try {
                    // An unparseable extra becomes null and is treated like an extra without
                    // sensitiveContent.
                    GsonUtils.fromJson<RongUserExtra>(content.extra, RongUserExtraTypeToken().type)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                // The level comes from the filter when the message has not been checked yet,
                // otherwise from the stored sensitiveContent. Anything other than 3 lets the
                // message send normally with the interceptors' result.
                if (extra?.sensitiveContent == null) {
                    val result: TextFilterResult? = AppServices.getTextFilterProvider()?.filterText(content.content)
                    if (result?.sensitiveLevel != 3) return pass
                } else if (extra.sensitiveContent?.isSensitive != 3) {
                    return pass
                }

                // 不发送该条消息，仅在本地插入为已发送
                extra?.sensitiveContent?.let { content.content = it.content }
                // After the original text from sensitiveContent is restored when present, the
                // message is stored as SENT with the current time and intercepted.
                IMCenter.getInstance().insertOutgoingMessage(
                    message.conversationType, message.targetId, Message.SentStatus.SENT,
                    content, System.currentTimeMillis(), SentMessageCallback()
                )
                pass = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return pass
    }

    override fun interceptOnSentMessage(message: Message?): Boolean {
        var pass = false
        manager.messageInterceptorList.forEach {
            try {
                if (it.interceptOnSentMessage(message)) pass = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return pass
    }

    override fun interceptOnInsertIncomingMessage(
        conversationType: Conversation.ConversationType?,
        p1: String?,
        p2: String?,
        p3: Message.ReceivedStatus?,
        p4: MessageContent?,
        p5: Long
    ): Boolean {
        // Inserts are never intercepted, including those this class makes itself.
        return false
    }

    override fun interceptOnInsertOutgoingMessage(
        conversationType: Conversation.ConversationType?,
        p1: String?,
        p2: Message.SentStatus?,
        p3: MessageContent?,
        p4: Long
    ): Boolean {
        return false
    }
}

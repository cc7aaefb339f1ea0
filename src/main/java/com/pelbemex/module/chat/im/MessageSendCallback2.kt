/*
 * Adapts AbsSendMessageCallback to a set of caller-supplied lambdas for one outgoing message. On
 * attach, startCallback runs first, then the two optional attach hooks in that order. On failure,
 * errorCodeCallback gets the code before the serialized content is logged and the optional
 * failureCallback receives the message. Each override calls super before anything else, so the
 * base class handles the event before any lambda runs.
 */
package com.pelbemex.module.chat.im

import app.im.callback.AbsSendMessageCallback
import com.pelbemex.base.exts.LogHelper
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import com.blankj.utilcode.util.GsonUtils

internal class MessageSendCallback2(
    private val startCallback: () -> Unit,
    private val attachedCallback: ((Message) -> Unit)?,
    private val attachedExtraCallback: ((Message) -> Unit)?,
    private val errorCodeCallback: (RongIMClient.ErrorCode) -> Unit,
    private val content: MessageContent,
    private val failureCallback: ((Message, RongIMClient.ErrorCode) -> Unit)?,
    private val successCallback: (Boolean) -> Unit
) : AbsSendMessageCallback() {

    override fun onAttached(message: Message) {
        super.onAttached(message)
        startCallback()
        attachedCallback?.invoke(message)
        attachedExtraCallback?.invoke(message)
        LogHelper.logMessage("rongIM_tag   sendMessage   onAttached   ")
    }

    override fun onSuccess(message: Message) {
        super.onSuccess(message)
        // successCallback only ever receives true; failures reach the caller through
        // errorCodeCallback and failureCallback instead.
        successCallback(true)
        LogHelper.logMessage("rongIM_tag   sendMessage   onSuccess   ")
    }

    override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
        super.onError(message, errorCode)
        errorCodeCallback(errorCode)
        LogHelper.logMessage("消息发送失败,消息=" + GsonUtils.toJson(content) + " errorCode =$errorCode ")
        failureCallback?.invoke(message, errorCode)
        LogHelper.logMessage("rongIM_tag   sendMessage   onError  errorCode=$errorCode   ")
    }
}

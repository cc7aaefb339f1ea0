/*
 * A Runnable that carries either an incoming RongIM message or a bottom sheet, together with a
 * long token and a boolean flag. For a message, it posts the friend-apply event when the sender is
 * SYSTEM_FRIEND, looks up the objectName in IMMessageTypes.messageTypes, and forwards the content
 * to ImMessageHandler.dispatchCustomMessage only when shouldHandleMessage agrees. For a sheet, the
 * token is compared with the sheet's latest request field, so a task whose request has been
 * superseded does nothing.
 */
package com.pelbemex.module.chat.im

import com.pelbemex.base.dialog.base.BaseQMUIBottomSheetBuilder
import com.pelbemex.base.exts.postEvent
import com.pelbemex.module.group.dialog.captain.CaptainChooserSheet
import com.pelbemex.module.group.dialog.invite.GameSeatInviteDialog
import com.pelbemex.module.group.setting.manager.AddAdminBottomSheet
import app.eventbus.EventType
import android.util.Log
import io.rong.imlib.model.Message

// Kind 0 dispatches a received message; kinds 1-3 reload a sheet's list only while the request is still the current one.
class MessageTask private constructor(
    private val kind: Int,
    private val token: Long,
    private val target: Any,
    private val flag: Boolean
) : Runnable {

    /**
     * Callers pick kind 1, 2 or any other value for the three sheet classes, and the builder must
     * be the matching class or run throws ClassCastException.
     */
    constructor(kind: Int, token: Long, builder: BaseQMUIBottomSheetBuilder<*, *>, flag: Boolean) : this(
        kind,
        token,
        builder as Any,
        flag
    )

    /**
     * Messages always use kind 0; postSeq becomes the token and forceRead the flag, and both are
     * forwarded to dispatchCustomMessage.
     */
    constructor(message: Message, v: ImMessageHandler, forceRead: Boolean, postSeq: Long) : this(
        0,
        postSeq,
        message as Any,
        forceRead
    )

    override fun run() {
        when (kind) {
            0 -> {
                val message = target as Message
                val objectName = message.objectName
                val senderId = message.senderUserId
                val type = message.conversationType
                val targetId = message.targetId
                // This check comes before the type lookup, so the friend-apply event is posted
                // even when objectName has no registered config.
                if (senderId == "SYSTEM_FRIEND") {
                    EventType.FRIEND_APPLY_RECEIVED.postEvent()
                }

                // A message whose objectName has no registered config ends the task here without
                // any log.
                val config = IMMessageTypes.messageTypes[objectName] ?: return
                try {
                    // A null sender, type or target id throws here. The catch below logs it, along
                    // with any dispatch failure, and the message is not handled.
                    senderId!!
                    type!!
                    if (ImMessageHandler.shouldHandleMessage(objectName, targetId!!, message, config)) {
                        if (!objectName.isNullOrEmpty()) {
                            // A message with null content is skipped without dispatch.
                            message.content?.let { content ->
                                ImMessageHandler.dispatchCustomMessage(
                                    objectName,
                                    content,
                                    message.messageId,
                                    flag,
                                    message,
                                    token
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                    Log.e("MessageTask", "Failed to handle message $objectName from $senderId", e)
                }
            }

            1 -> {
                val sheet = target as CaptainChooserSheet
                // Example: if the sheet issued request 3 and then request 4, a task built with
                // token 3 finds searchRequestId 4 and does not load; a sheet no longer attached to
                // a window is skipped as well.
                if (sheet.binding!!.root.isAttachedToWindow && token == sheet.searchRequestId) {
                    sheet.loadCandidates(token, flag)
                }
            }

            2 -> {
                val dialog = target as GameSeatInviteDialog
                // Same staleness and attachment check, this time against the dialog's requestPage.
                if (dialog.binding!!.root.isAttachedToWindow && token == dialog.requestPage) {
                    dialog.loadUsers(token, flag)
                }
            }

            else -> {
                val bottomSheet = target as AddAdminBottomSheet
                // Same check against requestSeq; when it passes, the token and flag go on to
                // requestPage.
                if (bottomSheet.binding!!.root.isAttachedToWindow && token == bottomSheet.requestSeq) {
                    bottomSheet.requestPage(token, flag)
                }
            }
        }
    }
}

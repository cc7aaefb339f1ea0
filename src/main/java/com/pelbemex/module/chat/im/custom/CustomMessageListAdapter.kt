/*
 * Extends the IM kit message list adapter to restyle each row after the default binding. For each
 * message it parses the content's extra JSON into RongUserExtra. For the current user's own
 * sensitive text messages it restores the original text before the base bind. It then styles voice
 * and text rows with the sender's PrivateBubble through BubbleStyles, or with the stock left or
 * right bubble drawables when there is none. One GradientDrawable, held by the adapter, is passed
 * to every applyBubble call.
 */
package com.pelbemex.module.chat.im.custom

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import bubble.BubbleStyles
import com.blankj.utilcode.util.GsonUtils
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.updateLinearLayoutParams
import com.pelbemex.app.ClickActionHandler
import com.pelbemex.module.chat.R
import com.pelbemex.service.entity.RongUserExtra
import com.pelbemex.service.entity.im.PrivateBubble
import app.pelnovel.DimensionValues
import io.rong.imkit.conversation.MessageListAdapter
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.message.TextMessage
import com.google.gson.reflect.TypeToken

class CustomMessageListAdapter(
    val listener: IViewProviderListener<UiMessage>
) : MessageListAdapter(listener) {

    // ========================================================================
    // State
    // ========================================================================
    val bubbleDrawable: GradientDrawable = BubbleStyles.createBubbleDrawable()

    /**
     * 绑定消息项数据
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val uiMessage = data[position]
        
        var rongUserExtra: RongUserExtra? = null
        // Any exception while reading or parsing the extra is printed and leaves rongUserExtra
        // null, so the row takes the no-bubble branch below.
        try {
            val extraStr: String = uiMessage.content.extra
            val typeToken = object : TypeToken<RongUserExtra>() {}.type
            rongUserExtra = GsonUtils.fromJson(extraStr, typeToken)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val bubble: PrivateBubble? = rongUserExtra?.privateBubble
        val currentId = UserUtils.getCurrentUserId().toString()
        // Sender ids are compared as strings, so isMine is true only on an exact match with the
        // current user id.
        val isMine = uiMessage.senderUserId == currentId

        // 仅当是自己发送的敏感内容时，才展示原文
        if (isMine && (rongUserExtra?.sensitiveContent?.isSensitive ?: 0) > 0) {
            val content = uiMessage.content
            if (content is TextMessage) {
                content.content = rongUserExtra?.sensitiveContent?.content
            }
        }
        
        // Everything after this call overrides the backgrounds, margins and colours that the base
        // bind set.
        super.onBindViewHolder(holder, position)

        if (bubble != null) {
            val messageObjectName = uiMessage.objectName
            if ("RC:HQVCMsg" == messageObjectName) {
                val voiceBg = holder.getView<View>(R.id.rc_voice_bg)
                BubbleStyles.applyBubble(voiceBg, bubble, isMine, bubbleDrawable, null, null)
                // With a bubble, the voice background gets the unreadCount margin and the unread
                // icon gets LEFT_MESSAGE_MARGIN (scaleWidth(12)). Without one, they get spacing()
                // and RIGHT_MESSAGE_MARGIN (scaleWidth(8)).
                if (BubbleStyles.hasBubble(bubble)) {
                    voiceBg.updateLinearLayoutParams { marginStart = DimensionValues.unreadCount() }
                } else {
                    voiceBg.updateLinearLayoutParams { marginStart = DimensionValues.spacing() }
                }

                val voiceUnread = holder.getView<ImageView>(R.id.rc_voice_unread)
                if (BubbleStyles.hasBubble(bubble)) {
                    voiceUnread.updateLinearLayoutParams { marginStart = LEFT_MESSAGE_MARGIN }
                } else {
                    voiceUnread.updateLinearLayoutParams { marginStart = RIGHT_MESSAGE_MARGIN }
                }

                val duration = holder.getView<TextView?>(R.id.rc_duration)
                duration?.let {
                    if (BubbleStyles.hasBubble(bubble)) {
                        try {
                            // Own messages use the bubble's fromColor and others use toColor. If
                            // Color.parseColor rejects the string, the error is printed and the
                            // colour is left as the base bind set it.
                            it.setTextColor(Color.parseColor(if (isMine) bubble.fromColor else bubble.toColor))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        try {
                            it.setTextColor(ContextUtils.getColorRes(R.color.black))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            if ("RC:TxtMsg" == messageObjectName) {
                val isOwn = uiMessage.getMessage().senderUserId == UserUtils.getCurrentUserId().toString()
                // The stock drawable is set and the text is turned black before applyBubble, so
                // these remain unless applyBubble replaces them. The same resource id is also
                // handed to ClickActionHandler.
                val bubbleBgResId = if (isOwn) R.drawable.rc_ic_bubble_right else R.drawable.rc_ic_bubble_left
                
                holder.setBackgroundRes(R.id.rc_content, bubbleBgResId)
                val textView = holder.getView<TextView?>(R.id.rc_text)
                textView?.setTextColor(ContextUtils.getColorRes(R.color.black))

                val contentFrame = holder.getView<FrameLayout?>(R.id.rc_content)
                BubbleStyles.applyBubble(
                    contentFrame, bubble, isMine, 
                    bubbleDrawable, 
                    ClickActionHandler(holder, bubbleBgResId, 1),
                    SheetHideOrBindAction(holder, this, bubble, isMine)
                )
            }
        } else {
            // Without a bubble, text and voice rows get black text, the stock left or right
            // drawables, and the no-bubble voice margins.
            if ("RC:TxtMsg" == uiMessage.objectName) {
                val textView = holder.getView<TextView?>(R.id.rc_text)
                if (textView != null) {
                    try {
                        textView.setTextColor(ContextUtils.getColorRes(R.color.black))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            if ("RC:HQVCMsg" == uiMessage.objectName) {
                val voiceBg = holder.getView<View>(R.id.rc_voice_bg)
                holder.setBackgroundRes(R.id.rc_voice_bg, if (isMine) R.drawable.rc_ic_bubble_right else R.drawable.rc_ic_bubble_left)
                voiceBg.updateLinearLayoutParams { marginStart = DimensionValues.spacing() }
                holder.getView<ImageView>(R.id.rc_voice_unread).updateLinearLayoutParams { marginStart = RIGHT_MESSAGE_MARGIN }
                holder.getView<TextView?>(R.id.rc_duration)?.setTextColor(ContextUtils.getColorRes(R.color.black))
            }

            val messageObjectName = uiMessage.objectName
            // Messages with these object names get a transparent rc_content background. Every
            // other type, text and voice included, gets the stock left or right drawable.
            val isSpecialMessage = messageObjectName in listOf(
                "RPC:CPInvitation", "RPC:CPInvitationAgreed", "RPC:PrivateChatShareCommon",
                "RPC:ShareMelsaLor", "VC:500_001", "RPC:FamilyInvite", "RPC:100_300",
                "VC:401_001", "VC:200_005"
            )

            if (isSpecialMessage) {
                holder.setBackgroundColor(R.id.rc_content, ContextUtils.getColorRes(R.color.c_transparent))
            } else {
                val isOwn = uiMessage.getMessage().senderUserId == UserUtils.getCurrentUserId().toString()
                val bubbleBgResId = if (isOwn) R.drawable.rc_ic_bubble_right else R.drawable.rc_ic_bubble_left
                holder.setBackgroundRes(R.id.rc_content, bubbleBgResId)
            }
        }
    }

    // 语音未读图标的起始外边距
    val LEFT_MESSAGE_MARGIN = scaleWidth(12)
    /**
     * Both margins are declared after onBindViewHolder but initialised during construction, so
     * they are set before any bind.
     */
    val RIGHT_MESSAGE_MARGIN = scaleWidth(8)
}

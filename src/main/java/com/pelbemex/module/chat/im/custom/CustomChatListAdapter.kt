/*
 * Adjusts how Rong IM conversation rows look before and after the base adapter handles them.
 * setDataCollection rewrites each private conversation whose latest message is a text message sent
 * by the current user and marked sensitive in its JSON extra, replacing both the message content
 * and the preview with the extra's content, then passes the list to the base adapter.
 * onBindViewHolder lets the base adapter bind first. It then clears the row background, puts a
 * colored bracketed tip before the preview of system conversations whose latest message is an
 * RPCOrderInfoMessage, and resets the title's text rendering. Both methods catch exceptions so
 * that one bad item does not stop the list.
 */
package com.pelbemex.module.chat.im.custom

import android.graphics.Color
import android.text.SpannableString
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SpanUtils
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.widget.resetTextRendering
import com.pelbemex.module.chat.ChatColor
import com.pelbemex.module.chat.ChatResourceIds
import com.pelbemex.module.chat.ChatStrings
import com.pelbemex.module.chat.im.message.msg_50.RPCOrderInfoMessage
import com.pelbemex.service.entity.RongUserExtra
import com.google.gson.reflect.TypeToken
import io.rong.imkit.conversationlist.ConversationListAdapter
import io.rong.imkit.conversationlist.model.BaseUiConversation
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.Conversation
import io.rong.message.TextMessage

class CustomChatListAdapter(): ConversationListAdapter() {

    /**
     * Items are changed in place before super is called, so the base adapter already sees the
     * rewritten content; a null collection skips the loop and is passed on unchanged.
     */
    override fun setDataCollection(collection: List<BaseUiConversation>?) {
        try {
            collection?.forEach { uiConversation ->
                if (uiConversation.mCore.conversationType == Conversation.ConversationType.PRIVATE) {
                    val mMessageContent = uiConversation.mCore.latestMessage
                    if (mMessageContent is TextMessage) {

                        val messageContent: TextMessage = mMessageContent
                        var messageExtra: RongUserExtra? = null
                        try {
                            // Parses the message's extra JSON into RongUserExtra; a parse failure
                            // is caught and leaves messageExtra null, which leaves the message
                            // untouched.
                            val listType = object : TypeToken<RongUserExtra>() {}.type
                            messageExtra = GsonUtils.fromJson(
                                messageContent.extra, listType
                            )
                        } catch (th: Exception) {
                            th.printStackTrace()
                        }
                        // senderUserId is a String, so the current user id is converted with
                        // toString before comparing; only the current user's own messages are
                        // rewritten.
                        if (uiConversation.mCore.senderUserId == UserUtils.getCurrentUserId().toString()) {
                            // A missing flag counts as 0, so only a positive value triggers the
                            // rewrite: isSensitive 1 swaps in the replacement text, while 0 or
                            // absent keeps the original.
                            if ((messageExtra?.sensitiveContent?.isSensitive
                                    ?: 0) > 0) {
                                messageExtra?.sensitiveContent?.content.let {
                                    messageContent.content = it

                                }
                                // The preview shown in the list is set from the same replacement
                                // text written into the message, so the row and the message agree.
                                uiConversation.mConversationContent =
                                    SpannableString(messageExtra?.sensitiveContent?.content)

                            }

                        }


                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        super.setDataCollection(collection)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // super runs first because it fills the views whose text is read and restyled below.
        super.onBindViewHolder(holder, position)
        // A color of 0 is fully transparent, which removes the row background.
        holder.getView<View?>(ChatResourceIds.rc_conversation_item)?.setBackgroundColor(0)
        try {
            holder.getView<TextView?>(ChatResourceIds.rc_conversation_content)?.let { tv ->
                val data: BaseUiConversation? = getData().getOrNull(position)
                // The text is taken as a plain String, so writing it back in the other branches
                // drops any spans left from an earlier styled bind of a recycled row.
                val originText = tv.text.toString()
                if (data?.mCore?.conversationType == Conversation.ConversationType.SYSTEM) {
                    val rpcOrderCard = data?.mCore?.latestMessage
                    if (rpcOrderCard is RPCOrderInfoMessage) {
                        val destroyTips =
                            ContextUtils.getStringRes(ChatStrings.str_app_auto_withdraw_prefix)
                        // Builds "[tip]" followed by the original preview, each part with its own
                        // color, and create() applies the result to tv; for example, a tip "A" and
                        // a preview "B" show as "[A]B".
                        SpanUtils.with(tv).apply {
                            append(
                                "[${destroyTips}]"
                            ).setFontSize(14)
                                .setForegroundColor(ContextUtils.getColorRes(ChatColor.c_FFFF3B30))
                            append(originText).setFontSize(14)
                                .setForegroundColor(Color.parseColor("#A0A5AB"))
                                .create()
                        }
                    } else {
                        tv.text = originText
                    }
                } else {
                    tv.text = originText
                }
            }


            // The conversation title gets the shared resetTextRendering extension after every
            // bind.
            holder.getView<TextView?>(ChatResourceIds.rc_conversation_title)?.let { tvUserNick ->
                tvUserNick.resetTextRendering()
            }
        } catch (th: Exception) {
            th.printStackTrace()
        }
    }
}

/*
 * Handles taps inside a RongIM conversation screen: a portrait tap opens the profile center, a tap
 * on an image message opens a full-size image page, and a tapped link goes to the in-app web view
 * when DomainWhitelist accepts it. Each handler returns a Boolean to the kit, true when this
 * listener has taken the tap. No state is kept between calls.
 */
package com.pelbemex.module.chat.im

import android.content.Context
import android.view.View
import com.pelbemex.base.exts.OtherwiseBranch
import com.pelbemex.base.exts.ResultSuccess
import com.pelbemex.base.utils.DomainWhitelist
import com.pelbemex.base.utils.link.LinkManager
import io.rong.imkit.config.ConversationClickListener
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.UserInfo
import io.rong.message.ImageMessage
import router.AppRouter as AppServices

class ChatConversationClickListener : ConversationClickListener {
    override fun onReadReceiptStateClick(context: Context?, message: io.rong.imlib.model.Message?): Boolean {
        return false
    }

    override fun onUserPortraitClick(context: Context?, conversationType: Conversation.ConversationType?, userInfo: UserInfo?, targetId: String?): Boolean {
        val userId = userInfo?.userId
        // A missing or non-numeric user id leaves uid at 0; for example "abc" makes toLong throw
        // NumberFormatException, which is printed, and the profile center is still opened with 0.
        var uid = 0L
        if (userId != null) {
            try {
                uid = userId.toLong()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        AppServices.openProfileCenter(uid)
        return false
    }

    override fun onUserPortraitLongClick(context: Context?, conversationType: Conversation.ConversationType?, userInfo: UserInfo?, targetId: String?): Boolean = false

    override fun onMessageClick(context: Context?, view: View?, message: io.rong.imlib.model.Message?): Boolean {
        when(message?.content){
            is ImageMessage -> {
                val imageMessage = message.content as ImageMessage
                // Any exception while reading the remote URI is printed, and the method then
                // returns false so the kit keeps the tap.
                try {
                    if(imageMessage.remoteUri.toString().isNotEmpty()){
                        AppServices.navigate("/module_mine/BigImageActivity", mapOf("page_big_image_url" to imageMessage.remoteUri.toString(),"page_type" to 1))
                        return true
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return false
    }

    override fun onMessageLongClick(context: Context?, view: View?, message: io.rong.imlib.model.Message?): Boolean = false

    override fun onMessageLinkClick(context: Context?, link: String?, message: io.rong.imlib.model.Message?): Boolean {
        // Both branches reach return true, so a link outside the whitelist is taken by this
        // listener without being opened anywhere.
        if (DomainWhitelist.isWhitelistedUrl(link)) {
            LinkManager.getInstance().routeToAppWebView(link)
            ResultSuccess(Unit)
        } else {
            OtherwiseBranch
        }
        return true
    }

    override fun onQuickReplyClick(context: Context?): Boolean {
        return super.onQuickReplyClick(context)
    }
}

/*
 * Chat-kit image engine that loads portraits through ImageLoader. Conversation-list portraits are
 * also passed to loadWithGrayBackground with the same url, while message portraits get only the
 * plain load.
 */
package com.pelbemex.cn.task.child

import android.content.Context
import android.widget.ImageView
import com.pelbemex.base.exts.loadWithGrayBackground
import com.pelbemex.base.utils.ImageLoader
import io.rong.imkit.GlideKitImageEngine
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

class AppImageEngine : GlideKitImageEngine() {
    override fun loadConversationListPortrait(
        context: Context,
        url: String,
        imageView: ImageView,
        conversation: Conversation?
    ) {
        ImageLoader.load(context, url, imageView)
        imageView.loadWithGrayBackground(url)
    }
    
    override fun loadConversationPortrait(
        context: Context,
        url: String,
        imageView: ImageView,
        message: Message?
    ) {
        ImageLoader.load(context, url, imageView)
    }
    
}

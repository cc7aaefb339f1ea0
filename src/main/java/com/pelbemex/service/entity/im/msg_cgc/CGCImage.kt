/*
 * Group-chat image message holding the remote URL along with local send and load state. Its chat
 * message id is the IM message id.
 */
package com.pelbemex.service.entity.im.msg_cgc

import android.net.Uri
import com.pelbemex.service.entity.IGroupChat
import com.pelbemex.service.entity.base.BaseUserInfo

/**
 * Only imageUrl takes part in equals and copy. The body fields do not.
 */
data class CGCImage(var imageUrl: String?) : BaseUserInfo(), IGroupChat {
    var imMessageId: Long = 0
    var chatImgMsgId: Long = 0L
    var imSentState: Int = 0
    var localPath: Uri? = null
    var imageLoadState = true
    /**
     * Stays 0 until imMessageId is set.
     */
    override val chatMessageId: Long get() = imMessageId
}

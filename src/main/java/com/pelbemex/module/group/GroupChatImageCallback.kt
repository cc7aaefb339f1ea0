/*
 * Image load listener that records whether a chat's image loaded: true on success, false on error.
 * Both methods cast the chat to CGCImage.
 */
package com.pelbemex.module.group

import android.graphics.Bitmap
import com.pelbemex.base.utils.ImageLoader
import com.pelbemex.service.entity.IGroupChat
import com.pelbemex.service.entity.im.msg_cgc.CGCImage

class GroupChatImageCallback(private val chat: IGroupChat) : ImageLoader.ImageLoadListener
{
    override fun onSuccess(bitmap: Bitmap)
    {
        (chat as CGCImage).imageLoadState = true
    }

    override fun onError(message: String)
    {
        (chat as CGCImage).imageLoadState = false
    }
}

/*
 * Glide target that waits for a gift icon to load, then builds the global gift span into the
 * item's text view with that icon.
 */
package com.pelbemex.module.group

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.pelbemex.module.group.databinding.GroupChatItemGlobalGiftBinding
import com.pelbemex.service.entity.IGroupChat
import com.pelbemex.service.entity.im.msg_cgc.CGCGlobalGift

class GlobalGiftTarget(val adapter: GroupChatAdapter, val binding: GroupChatItemGlobalGiftBinding, val chat: IGroupChat, val text: String, width: Int, height: Int) : CustomTarget<Drawable>(width, height)
{
    override fun onLoadCleared(placeholder: Drawable?)
    {
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?)
    {
        // The span is built from this drawable, so its bounds are fixed to a square of
        // giftIconSize on each side first.
        resource.setBounds(0, 0, adapter.giftIconSize, adapter.giftIconSize)
        // The cast expects the chat to be a CGCGlobalGift, or it throws ClassCastException.
        adapter.buildGlobalGiftSpan(binding.text, chat as CGCGlobalGift, resource, text).create()
    }
}

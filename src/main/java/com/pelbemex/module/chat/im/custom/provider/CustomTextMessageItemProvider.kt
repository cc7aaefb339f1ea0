package com.pelbemex.module.chat.im.custom.provider

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelbemex.module.chat.databinding.RcTextMessageItem2Binding
import io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider
import io.rong.imkit.widget.adapter.ViewHolder

/**
 * Text messages drawn with the app's own text item layout; binding the text stays the SDK's.
 */
class CustomTextMessageItemProvider : TextMessageItemProvider() {

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RcTextMessageItem2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(parent.context, binding.root)
    }
}

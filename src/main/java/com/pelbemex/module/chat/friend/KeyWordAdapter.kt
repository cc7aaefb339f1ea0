package com.pelbemex.module.chat.friend

import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.module.chat.databinding.ItemFriendSearchKeyBinding

/**
 * The saved search words of the friend search page; a tap searches the word again.
 */
class KeyWordAdapter : BaseBindingQuickAdapter<String, ItemFriendSearchKeyBinding>() {

    override fun convert(holder: BaseBindingQuickAdapter.BaseBindingHolder, item: String) {
        val binding = holder.binding as ItemFriendSearchKeyBinding
        binding.searchKeyView.text = item
    }
}

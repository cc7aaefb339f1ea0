/*
 * Binds one emoji cell by loading its image with the gift icon loader and showing its name below
 * it.
 */
package com.pelbemex.module.group.dialog.adapter

import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.module.group.databinding.BottomSheetEmojiPagerItemBinding
import com.pelbemex.service.entity.Emoji

class EmojiPagerAdapter : BaseBindingQuickAdapter<Emoji, BottomSheetEmojiPagerItemBinding>() {

    override fun convert(
        holder: BaseBindingHolder,
        item: Emoji
    ) {
        // Unlike the other adapters here, the binding is used without a null check.
        val binding = holder.getViewBinding<BottomSheetEmojiPagerItemBinding>()
        ImageLoadUtils.loadGiftIcon(binding.emojiIconIv, item.image)
        binding.emojiNameTv.text = item.name
    }

}

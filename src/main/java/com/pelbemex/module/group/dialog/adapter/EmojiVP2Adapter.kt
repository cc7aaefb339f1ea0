/*
 * Each pager page is a list of emojis shown in a five-column grid. On every bind the page gets its
 * own EmojiPagerAdapter, filled with that page's list, and the adapter's item clicks go to a
 * SharedListener built from this adapter.
 */
package com.pelbemex.module.group.dialog.adapter

import androidx.camera.core.impl.SharedListener
import androidx.recyclerview.widget.GridLayoutManager
import com.pelbemex.base.ColorRes2
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.addSimpleDivider
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.databinding.BottomSheetEmojiPagerBinding
import com.pelbemex.service.entity.Emoji

class EmojiVP2Adapter : BaseBindingQuickAdapter<List<Emoji>, BottomSheetEmojiPagerBinding>() {

    var pageIndex = 0
    var pageSize = 0
    /**
     * The adapter is created only on first access.
     */
    val emojiAdapterLazy: Lazy<EmojiPagerAdapter> = lazy { EmojiPagerAdapter() }

    val clickIntervalMs = 1000L
    /**
     * Starts at construction time, not at zero.
     */
    var lastClickTime = System.currentTimeMillis()

    companion object {
        const val INITIAL_POSITION = 0
    }

    override fun convert(
        holder: BaseBindingHolder,
        item: List<Emoji>
    ) {
        val binding = holder.getViewBinding<BottomSheetEmojiPagerBinding>()
        // A new inner adapter is made on every bind, so a recycled page replaces its previous
        // adapter rather than reusing it.
        val emojiAdapter = EmojiPagerAdapter()
        binding!!.recyclerView.run {
            layoutManager = GridLayoutManager(context, 5)
            adapter = emojiAdapter
            addSimpleDivider(
                ColorRes2.c_transparent,
                GroupDimens.dp0,
                GroupDimens.dp0
            )
        }
        // 设置表情点击监听
        emojiAdapter.setOnItemClickListener(SharedListener(this, 16))
        // setList replaces the inner adapter's data with exactly this page's emojis.
        emojiAdapter.setList(item)

    }

}

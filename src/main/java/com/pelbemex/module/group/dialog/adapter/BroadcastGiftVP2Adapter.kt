package com.pelbemex.module.group.dialog.adapter

import androidx.recyclerview.widget.GridLayoutManager
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.module.group.dialog.gift.panel.GiftContainerItemBinder
import com.pelbemex.module.group.databinding.BottomSheetEmojiPagerBinding
import com.pelbemex.rv.adapter.PelbemexAdapter
import com.pelbemex.rv.adapter.submitListWithDiff
import com.pelbemex.service.entity.GiftInfo

/**
 * @ClassName BroadcastGiftVP2Adapter
 * @Description 广播礼物面板
 */
class BroadcastGiftVP2Adapter :
    BaseBindingQuickAdapter<List<GiftInfo>, BottomSheetEmojiPagerBinding>() {

    /**
     * Each page is a list of gifts shown in a 4-column grid. A recycled page that already holds a
     * PelbemexAdapter keeps it, and only the new list is diffed in.
     */
    override fun convert(
        holder: BaseBindingHolder,
        item: List<GiftInfo>
    ) {
        val recyclerView = holder.getViewBinding<BottomSheetEmojiPagerBinding>()!!.recyclerView

        // 如果 Adapter 尚未初始化，则进行初始化
        val adapter = if (recyclerView.adapter is PelbemexAdapter) {
            recyclerView.adapter as PelbemexAdapter
        } else {
            // 初始化 RecyclerView 布局管理器和适配器
            recyclerView.run {
                // The grid is set only when the adapter is first created, so a reused page keeps
                // its existing layout manager.
                layoutManager = GridLayoutManager(context, 4)
            }
            PelbemexAdapter().also {
                it.register(GiftInfo::class.java, GiftContainerItemBinder(false))
            }
        }
        // 设置适配器
        recyclerView.adapter = adapter

        // 提交列表以更新 UI
        adapter.submitListWithDiff(item.toMutableList())
    }
}

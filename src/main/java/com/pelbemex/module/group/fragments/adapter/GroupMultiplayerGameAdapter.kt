/*
 * Shows recommended multiplayer rooms. Only items that are a Group get drawn, through the shared
 * bindGameRoomItem helper; other IRecommend types leave the row as it was. The join view, the
 * watch view and four player-avatar views are registered for child clicks, so taps on them reach
 * the adapter's child-click listener.
 */
package com.pelbemex.module.group.fragments.adapter

import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.module.group.R
import com.pelbemex.module.group.constants.bindGameRoomItem
import com.pelbemex.module.group.databinding.FragmentGroupGameRoomItemBinding
import com.pelbemex.service.entity.Group
import com.pelbemex.service.entity.IRecommend

class GroupMultiplayerGameAdapter : BaseBindingQuickAdapter<IRecommend, FragmentGroupGameRoomItemBinding>() {
    init {
        addChildClickViewIds(
            R.id.fgGroupGameRoomItemJoin, R.id.fgGroupGameRoomItemWatch,
            R.id.fgGroupGameRoomItemPlayerIv1,
            R.id.fgGroupGameRoomItemPlayerIv2, R.id.fgGroupGameRoomItemPlayerIv3, R.id.fgGroupGameRoomItemPlayerIv4
        )
    }

    override fun convert(holder: BaseBindingHolder, item: IRecommend) {
        with(holder.getViewBinding<FragmentGroupGameRoomItemBinding>()) {
            // A negative layout position means the holder is not placed in the list, so binding is
            // skipped.
            if (holder.layoutPosition < 0) return
            if (item is Group) {
                val binding: FragmentGroupGameRoomItemBinding = FragmentGroupGameRoomItemBinding.bind(holder.itemView)
                bindGameRoomItem(binding, holder.layoutPosition, item)
            }
        }
    }
}

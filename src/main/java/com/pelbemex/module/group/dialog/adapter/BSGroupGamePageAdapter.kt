/*
 * Shows games in pages: each GameBannerBean becomes one page holding a four-column grid of its
 * allGameFruitNew list, drawn by its own BSGroupGameAdapter. A tap in any page reaches
 * clickCallback with the tapped game.
 */
package com.pelbemex.module.group.dialog.adapter

import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.module.group.databinding.BsGroupGameRecyclerviewLayoutBinding
import com.pelbemex.service.entity.AppGameFruitNew
import com.pelbemex.service.entity.GameBannerBean

class BSGroupGamePageAdapter(
    val clickCallback: (AppGameFruitNew) -> Unit
) : BaseBindingQuickAdapter<GameBannerBean, BsGroupGameRecyclerviewLayoutBinding>() {

    companion object {
        const val defaultType = 0
    }

    override fun convert(
        holder: BaseBindingHolder,
        item: GameBannerBean
    ) {
        val binding = holder.getViewBinding<BsGroupGameRecyclerviewLayoutBinding>()
        // A new layout manager and inner adapter are built on every bind, so a recycled page never
        // keeps the previous page's games or listener.
        val layoutManager = ContextUtils.createGridLayoutManager(4)
        binding.rv.layoutManager = layoutManager
        val mAdapter = BSGroupGameAdapter()
        // The position is looked up in the inner adapter, so the callback gets the game from this
        // page and not from the outer page list.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            clickCallback.invoke(adapter.getItem(position) as AppGameFruitNew)
        }
        binding.rv.adapter = mAdapter
        mAdapter.setList(item.allGameFruitNew)
    }

}

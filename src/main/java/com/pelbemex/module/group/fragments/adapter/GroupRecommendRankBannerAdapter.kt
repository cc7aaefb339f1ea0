/*
 * Binds one ranking banner page: three frame images and three avatar slots filled from the first
 * three entries of the item's list, plus the rank name.
 */
package com.pelbemex.module.group.fragments.adapter

import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.setGone
import com.pelbemex.module.group.R
import com.pelbemex.module.group.databinding.ItemPopularRankBinding
import com.pelbemex.service.entity.RecommendRankNewItem
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class GroupRecommendRankBannerAdapter : BaseBannerAdapter<RecommendRankNewItem>() {
    override fun bindData(
        holder: BaseViewHolder<RecommendRankNewItem>?,
        data: RecommendRankNewItem?,
    ) {
        holder?.itemView?.run {
            val binding = ItemPopularRankBinding.bind(this)
            // 设置榜单背景框
            ImageLoadUtils.showPlaceholder(binding.top1BorderIv, R.drawable.ic_rec_rank_top1)
            ImageLoadUtils.showPlaceholder(binding.top2BorderIv, R.drawable.ic_rec_rank_top2)
            ImageLoadUtils.showPlaceholder(binding.top3BorderIv, R.drawable.ic_rec_rank_top3)
            // 设置默认头像
            val iconUrl = R.drawable.rank_pelbemex
            ImageLoadUtils.showPlaceholder(binding.top1Iv, iconUrl)
            ImageLoadUtils.showPlaceholder(binding.top2Iv, iconUrl)
            ImageLoadUtils.showPlaceholder(binding.top3Iv, iconUrl)

            // Entries past index 2 are ignored. A null item or null list leaves all three
            // placeholders showing.
            data?.list?.forEachIndexed { index, item ->
                when (index) {
                    0 -> ImageLoadUtils.loadWithGrayBackground(binding.top1Iv, item.avatarurl)
                    1 -> ImageLoadUtils.loadWithGrayBackground(binding.top2Iv, item.avatarurl)
                    2 -> ImageLoadUtils.loadWithGrayBackground(binding.top3Iv, item.avatarurl)
                }
            }
            // A null item sets the text to null, which the TextView shows as empty.
            binding.top3TextTv.text = data?.rankName
            binding.rankBgIv.setGone()
        }
    }

    override fun getLayoutId(viewType: Int) = R.layout.item_popular_rank
}

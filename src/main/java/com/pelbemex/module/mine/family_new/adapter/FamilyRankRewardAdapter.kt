/*
 * Binds FamilyRewardInfo into reward tiles. When hasBanner is true, position 0 is drawn as a
 * full-width banner: the row is 86 high, the image is full width and 50 high, and a different
 * background is used. Every other row is a 68×86 tile with a 50×50 image. Both branches set every
 * size and the background, so a recycled view switches cleanly between the two shapes. The play
 * icon appears only when canShowPlayIcon() is true and show_url is not empty.
 */
package com.pelbemex.module.mine.family_new.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.loadWithOptions
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.module.mine.DrawableRes
import com.pelbemex.module.mine.databinding.ListFamilyNewRewardItemLayoutBinding
import com.pelbemex.service.entity.FamilyRewardInfo

/**
 * hasBanner defaults to false, and then every row, including the first, is laid out as a tile.
 */
class FamilyRankRewardAdapter(val hasBanner: Boolean = false) : BaseBindingQuickAdapter<FamilyRewardInfo, ListFamilyNewRewardItemLayoutBinding>() {


    override fun convert(
        holder: BaseBindingQuickAdapter.BaseBindingHolder, item: FamilyRewardInfo,
    ) = ListFamilyNewRewardItemLayoutBinding.bind(holder.itemView).run {
        val position = holder.layoutPosition

        // Only layout position 0 can become the banner, and only when hasBanner is true.
        if (position == 0 && hasBanner) {
            top1MedalBg1.setBackgroundResource(DrawableRes.ic_family_new_reward_item_bg_9)
            // Row and background params are mutated in place, so the new sizes take effect on the
            // next layout pass.
            holder.itemView?.layoutParams?.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = scaleWidth(86)
            }
            top1MedalBg1?.layoutParams?.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = scaleWidth(68)
            }
            (top1MedalImg1?.layoutParams as? FrameLayout.LayoutParams)?.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = scaleWidth(50)
                topMargin = scaleWidth(9)
                marginStart = scaleWidth(9)
                marginEnd = scaleWidth(9)
                bottomMargin = scaleWidth(9)
            }
        } else {
            // The tile branch restores every value the banner branch changes, because a row that
            // once held position 0 can be reused here.
            top1MedalBg1.setBackgroundResource(DrawableRes.ic_family_new_reward_item_bg)
            holder.itemView?.layoutParams?.apply {
                width = scaleWidth(68)
                height = scaleWidth(86)
            }
            top1MedalBg1?.layoutParams?.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = scaleWidth(68)
            }
            (top1MedalImg1?.layoutParams as? FrameLayout.LayoutParams)?.apply {
                width = scaleWidth(50)
                height = scaleWidth(50)
                topMargin = scaleWidth(9)
                marginStart = scaleWidth(9)
                marginEnd = scaleWidth(9)
                bottomMargin = scaleWidth(9)
            }
        }

        // The item's name goes into the time text view.
        top1MedalImg1.loadWithOptions( item.image_url)
        top1MedalTime1.text = item.name
        val playUrl = item.show_url
        // A missing or empty show_url hides the icon even when canShowPlayIcon() allows it.
        top1MedalImgPlay.visibility = if (item.canShowPlayIcon() && !playUrl.isNullOrEmpty()) View.VISIBLE else View.GONE



    }

}

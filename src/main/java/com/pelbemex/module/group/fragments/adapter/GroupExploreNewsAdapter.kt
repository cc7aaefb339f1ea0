/*
 * Binds Group items into cards with an edge margin, a fixed-size icon, a hot label, a country
 * icon, a name and the announcement. Sizes are scaled once per adapter, but they are reapplied on
 * every bind, because recycled views keep the layout params from their last item. The announcement
 * text comes from getAnnouncementOrDefault, which also receives the group type.
 */
package com.pelbemex.module.group.fragments.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.listener.getAnnouncementOrDefault
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.isRtl
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setGradientBackground
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.databinding.FragmentGroupExploreNewItemBinding
import com.pelbemex.service.entity.Group

class GroupExploreNewsAdapter : BaseBindingQuickAdapter<Group, FragmentGroupExploreNewItemBinding>(){

    /**
     * These are computed once when the adapter is built. The -1 checks below leave the inflated
     * icon size in place if iconSize ends up as -1.
     */
    private val iconSize = 96.scaleWidth
    private val hotMargin = 8.scaleWidth
    private val nameTopMargin = 6.scaleWidth
    private val noticeTopMargin = 5.scaleWidth

    override fun convert(holder: BaseBindingQuickAdapter.BaseBindingHolder, item: Group) {
        val binding = holder.binding as FragmentGroupExploreNewItemBinding
        binding.contentLayout.apply {
            // Only RecyclerView.LayoutParams are adjusted; any other params type keeps its
            // inflated margins.
            if (layoutParams is RecyclerView.LayoutParams) {
                val layoutParams = layoutParams as RecyclerView.LayoutParams
                // In RTL, the last item gets a scaled 15 margin on both start and end and every
                // other item gets 0; with 10 items, only position 9 gets the margin. In LTR, only
                // position 0 gets a start margin, and marginEnd is not written.
                if (isRtl()) {
                    layoutParams.marginEnd =
                        if (holder.layoutPosition == data.size - 1) 15.scaleWidth else 0
                    layoutParams.marginStart =
                        if (holder.layoutPosition == data.size - 1) 15.scaleWidth else 0
                } else {
                    layoutParams.marginStart =
                        if (holder.layoutPosition == 0) 15.scaleWidth else 0
                }
                // Assigning layoutParams again makes the view request a new layout, so the changed
                // margins take effect.
                this.layoutParams = layoutParams
            }
        }

        binding.icon.apply {
            if(layoutParams is ConstraintLayout.LayoutParams){
                val layoutParams = layoutParams as ConstraintLayout.LayoutParams
                if(iconSize != -1){
                    layoutParams.width = iconSize
                }
                if(iconSize != -1){
                    layoutParams.height = iconSize
                }
                this.layoutParams = layoutParams
            }
        }
        ImageLoadUtils.loadRoomIcon(binding.icon, item.logourl)
        binding.shadow.setGradientBackground(
            colors = intArrayOf(
                ColorRes2.c_n0000000,
                ColorRes2.c_n100000000
            ),
            backLeftTop = GroupDimens.dp0,
            backRightTop = GroupDimens.dp0,
            backLeftBottom = GroupDimens.dp12,
            backRightBottom = GroupDimens.dp12,
            direction = 160,
        )
        binding.lav.apply {
            if(layoutParams is ConstraintLayout.LayoutParams){
                val layoutParams = layoutParams as ConstraintLayout.LayoutParams
                layoutParams.apply {
                    // The hot label gets the same scaled 8 margin on both sides.
                    marginStart = hotMargin
                    marginEnd = hotMargin
                }
                this.layoutParams = layoutParams
            }
        }
        binding.lav.setLavHotText(item.hot.toString())
        ImageLoadUtils.loadCountryIcon(binding.areaIcon, item.countryIcon)
        binding.nameText.apply {
            if(layoutParams is ConstraintLayout.LayoutParams){
                val layoutParams = layoutParams as ConstraintLayout.LayoutParams
                // The name and notice top margins are rewritten on every bind, for the same
                // recycling reason as the other sizes.
                layoutParams.topMargin = nameTopMargin
                this.layoutParams = layoutParams
            }
        }

        binding.nameText.text = item.name
        binding.noticeText.apply {
            if(layoutParams is ConstraintLayout.LayoutParams){
                val layoutParams = layoutParams as ConstraintLayout.LayoutParams
                layoutParams.topMargin = noticeTopMargin
                this.layoutParams = layoutParams
            }
        }

        // Whether a blank announcement falls back to default text, and which text, is decided by
        // getAnnouncementOrDefault based on gType.
        binding.noticeText.text = getAnnouncementOrDefault(item.announcement, item.gType)
    }

}

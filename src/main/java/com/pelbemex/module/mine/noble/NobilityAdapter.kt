/*
 * Binds each noble-level page of a banner pager to an animated medal. bindData picks an SVGA asset
 * path from the level id, stores it in the image view's tag and sizes the view. The animation only
 * starts in onViewAttachedToWindow, which reads the path back from that tag.
 * onViewDetachedFromWindow stops and clears it, so the tag is the only state that carries the
 * asset choice from binding to attach.
 */
package com.pelbemex.module.mine.noble

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.utils.SvgaUtils
import com.pelbemex.module.mine.LayoutIds
import com.pelbemex.module.mine.databinding.ItemNobilityBvpBinding
import com.pelbemex.service.entity.noble.Nobility
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class NobilityAdapter : BaseBannerAdapter<Nobility>() {

    /**
     * A null holder leaves the page unbound. A null data gives a null level id, which reaches the
     * else branch below and shows the level-1 medal.
     */
    override fun bindData(holder: BaseViewHolder<Nobility>?, data: Nobility?) {
        if (holder == null) {
            return
        }
        with(ItemNobilityBvpBinding.bind(holder.itemView)) {
            val nobilityId = data?.nobleid

            //设置贵族图标
            val svgaName = when (nobilityId) {
                // Levels 1 to 5 each have their own asset. Any other id, such as null, 0 or 6,
                // falls back to the level-1 file.
                1 -> "vip/ani_medal_aristocracy_lv1.svga"
                2 -> "vip/ani_medal_aristocracy_lv2.svga"
                3 -> "vip/ani_medal_aristocracy_lv3.svga"
                4 -> "vip/ani_medal_aristocracy_lv4.svga"
                5 -> "vip/ani_medal_aristocracy_lv5.svga"
                else -> "vip/ani_medal_aristocracy_lv1.svga"
            }

            //贵族图标
            nobilityImage.tag = svgaName

            // Width and height both come from scaleWidth(148), so the medal is always square. The
            // MATCH_PARENT checks only skip an assignment if the scaled value equals that
            // constant.
            val max = scaleWidth(148)
            scaleWidth(148).let { scaleValue ->
                if (nobilityImage.layoutParams is ConstraintLayout.LayoutParams) {
                    val layoutParams = nobilityImage.layoutParams as ConstraintLayout.LayoutParams
                    if (scaleValue != ViewGroup.LayoutParams.MATCH_PARENT) {
                        layoutParams.width = scaleValue
                    }
                    if (max != ViewGroup.LayoutParams.MATCH_PARENT) {
                        layoutParams.height = max
                    }
                    // Assigning layoutParams back makes the view pick up the new size on its next
                    // layout.
                    nobilityImage.layoutParams = layoutParams
                }
            }
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return LayoutIds.item_nobility_bvp
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder<Nobility>) {
        super.onViewAttachedToWindow(holder)

        // Plays whatever path bindData left in the tag, so a recycled page replays the asset
        // chosen by its latest bind.
        with(ItemNobilityBvpBinding.bind(holder.itemView)) {
            SvgaUtils.playSvga(
                nobilityImage,
                nobilityImage.tag.toString()
            )
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder<Nobility>) {
        super.onViewDetachedFromWindow(holder)

        with(ItemNobilityBvpBinding.bind(holder.itemView)) {
            // Stopping and clearing on detach keeps off-screen pages from animating; the next
            // attach starts the animation again from the tag.
            nobilityImage.let { svgaImage ->
                svgaImage.stopAnimation(true)
                svgaImage.clear()
            }
        }
    }
}

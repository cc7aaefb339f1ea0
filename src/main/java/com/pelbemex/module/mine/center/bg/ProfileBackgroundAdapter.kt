/*
 * Binds each ProfileBackground to a grid cell: it loads the image with 8dp rounded corners and
 * shows the in-use badge only for the item whose use flag is set.
 */
package com.pelbemex.module.mine.center.bg

import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.loadWithHolders
import com.pelbemex.base.exts.setCornerBackground
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.exts.showPlaceholder
import com.pelbemex.module.mine.ColorRes
import com.pelbemex.module.mine.DimenRes
import com.pelbemex.module.mine.DrawableRes
import com.pelbemex.module.mine.databinding.ActivityProfileBackgroundItemBinding
import com.pelbemex.service.entity.ProfileBackground

internal class ProfileBackgroundAdapter :
	BaseBindingQuickAdapter<ProfileBackground, ActivityProfileBackgroundItemBinding>() {
	
	override fun convert(holder: BaseBindingQuickAdapter.BaseBindingHolder, item: ProfileBackground) {
		val binding = holder.getViewBinding<ActivityProfileBackgroundItemBinding>()
		binding.run {
			val backgroundUrl = item.background
			val dp8 = DimenRes.dp8
			val cornerRadius = ContextUtils.getDimenPixelSize(dp8)
			profileBackgroundIv.loadWithHolders(backgroundUrl, radius = dp8)
			
			val use = item.use
			// Both branches set visibility because holders are recycled; without the else, a
			// reused cell would keep a stale in-use badge.
			if (use) {
				// 使用中标记
				profileBackgroundUseIv.showPlaceholder(DrawableRes.ic_profile_bg_use)
				profileBackgroundUseMarkIv.showPlaceholder(DrawableRes.ic_profile_bg_use_mark)
				val cornerBg = ColorRes.c_n80FFFFFF
				val radius = DimenRes.dp0
				// The label background gets 0dp for its first two corner radii and 8dp for its
				// last two, so it can follow the image's rounded edge.
				profileBackgroundUseTextTv.setCornerBackground(cornerBg, radius, radius, dp8, dp8)
				profileBackgroundUseIv.setVisible()
				profileBackgroundUseMarkIv.setVisible()
				profileBackgroundUseTextTv.setVisible()
			} else {
				// 去掉使用中标记
				profileBackgroundUseIv.setGone()
				profileBackgroundUseMarkIv.setGone()
				profileBackgroundUseTextTv.setGone()
			}
		}
	}
}

package com.pelbemex.module.mine.family.center

import com.opensource.svgaplayer.SVGAVideoEntity
import com.pelbemex.cache.createDrawable
import com.pelbemex.service.entity.DynamicItem

/**
 * Draws the family logo [icon] into the level frame's "touxiang1" slot and plays it. A finished
 * activity or a missing icon leaves the frame as it is.
 */
class LogoLoadCallback(
    private val icon: String?,
    private val activity: FamilyCenterActivity
) : (SVGAVideoEntity) -> Unit {
    override fun invoke(entity: SVGAVideoEntity) {
        if (icon.isNullOrEmpty() || activity.isFinishing || activity.isDestroyed) return
        val drawable = entity.createDrawable(listOf(DynamicItem(10001, 0, "touxiang1", icon, 260, 260, 0, "", 0)))
        activity.binding.headerLogoShadowIv.apply {
            setImageDrawable(drawable)
            startAnimation()
        }
    }
}

package com.pelbemex.module.mine.family.center

import com.jakewharton.rxbinding4.view.ViewScrollChangeEvent
import com.pelbemex.module.mine.databinding.ActivityFamilyCenter1Binding

/**
 * Fades the solid top bar in while the header scrolls away: transparent at the top, opaque once
 * the page has scrolled the header's height (rootScrollWidth, the header being square).
 */
class RootScrollAction(
    private val activity: FamilyCenterActivity,
    private val binding: ActivityFamilyCenter1Binding
) : (ViewScrollChangeEvent) -> Unit {
    override fun invoke(event: ViewScrollChangeEvent) {
        val range = activity.rootScrollWidth
        binding.topBar1.alpha = if (range <= 0) 1f else (event.scrollY * 1f / range).coerceIn(0f, 1f)
    }
}

/*
 * Rebuilds the gift builder's banner pager on each user-change emission. Pages are keyed "1" and
 * optionally "2", set up as a looping, auto-scrolling pager, then reset to the first page.
 */
package com.pelbemex.module.group.dialog

import android.view.View
import com.pelbemex.base.exts.isRtlLayout
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.service.entity.User
import kotlinx.coroutines.flow.FlowCollector

internal class GiftBannerUpdater(private val builder: BottomSheetGiftBuilder) :
    FlowCollector<User?> {
    override suspend fun emit(user: User?) {
        // Needs the builder's binding to be inflated; a null binding throws here.
        val binding = builder.binding!!
        val list1 = mutableListOf("1")
        // The emitted user is not read; the second page depends only on the global user's
        // firstRechargeBtn being 1.
        if (GlobalUserManager.getInstance().getUser()?.firstRechargeBtn == 1) {
            list1.add("2")
        }
        binding.bannerPager.setRTLMode(isRtlLayout())
            .setInterval(2000)
            .setScrollDuration(800)
            .setCanLoop(true)
            .setIndicatorVisibility(View.GONE)
            .setOrientation(1)
            .setAdapter(BottomSheetGiftBuilder.BannerAdapter(builder))
            .create(list1)

        if (list1.size > 0) {
            // Keeps every page (one or two) loaded off screen.
            binding.bannerPager.setOffScreenPageLimit(list1.size)
        } else {
            binding.bannerPager.setOffScreenPageLimit(-1)
        }
        // Jumps to the first page without animation after each rebuild.
        binding.bannerPager.setCurrentItem(0, false)
    }
}

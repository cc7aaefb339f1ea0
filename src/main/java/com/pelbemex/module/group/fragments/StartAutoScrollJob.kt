/*
 * Moves the banner pager forward one page, animated, every bannerIntervalMs until the scope stops
 * being active. A tick is skipped while the user is dragging.
 */
package com.pelbemex.module.group.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

    internal suspend inline fun GroupRecommendFragment.startAutoScroll(scope: CoroutineScope) {
        while (scope.isActive) {
            delay(bannerIntervalMs)
            if (!userDragging) {
                val currentItem = binding.bannerPager?.currentItem
                    ?: 0
                binding.bannerPager?.setCurrentItem(
                    currentItem + 1, true
                )
            }
        }
    }

/*
 * Drives the relationship carousel from a coroutine, using state kept in
 * ProfileCenterUserFragment: the groups list, the selected group index, the per-type content
 * selection and the interval. Each outer pass waits one interval. An inner loop then steps through
 * the current group's contents, waiting between steps, until it must switch group or has nothing
 * to do.
 */
package com.pelbemex.module.mine.center.fragments

import com.pelbemex.module.mine.center.fragments.ProfileCenterUserFragment.CarouselAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Runs the relationship carousel while the scope is active: after each interval it either shows the
 * next content of the current section, switches to the next section, or waits again.
 */
internal suspend fun CoroutineScope.runRelationshipCarousel(fragment: ProfileCenterUserFragment) {
    while (isActive) {
        delay(fragment.carouselIntervalMillis)
        while (true) {
            val section = fragment.relationshipGroups.getOrNull(fragment.selectedGroupIndex)
            val action = if (section == null) {
                CarouselAction.NONE
            } else {
                val contentIndex = fragment.groupSelection[section.relationshipType] ?: 0
                val contents = section.items
                // Example with three contents: at index 1 it steps to the next content. At index
                // 2, the last, it moves to the next group. With a single group it keeps choosing
                // NEXT_CONTENT even at the last index.
                if (contents.size > 1 && (contentIndex < contents.lastIndex || fragment.relationshipGroups.size == 1)) {
                    CarouselAction.NEXT_CONTENT
                } else if (fragment.relationshipGroups.size > 1) {
                    CarouselAction.NEXT_TYPE
                } else {
                    CarouselAction.NONE
                }
            }
            when (action) {
                CarouselAction.NEXT_CONTENT -> {
                    fragment.relationshipGroups.getOrNull(fragment.selectedGroupIndex)?.let {
                        fragment.showRelationshipGroup(it, forward = true)
                    }
                    // Stops before another wait if the scope was cancelled during the UI step.
                    if (!isActive) {
                        return
                    }
                    delay(fragment.carouselIntervalMillis)
                }
                CarouselAction.NEXT_TYPE -> {
                    fragment.showNextRelationship()
                    // Leaves the inner loop so the outer loop waits a full interval before
                    // deciding again.
                    break
                }
                CarouselAction.NONE -> break
            }
        }
    }
}

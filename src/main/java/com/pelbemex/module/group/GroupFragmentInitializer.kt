/*
 * Builds values for GroupFragment on demand, chosen by `kind`: kind 0 returns the pager adapter,
 * and any other kind applies the dynamic theme to the top bar and returns Unit.
 */
package com.pelbemex.module.group

import app.adapters.loadImage
import com.pelbemex.base.basic.vp2.ChildVp2Adapter
import com.pelbemex.base.theme.MainThemeManager
import com.pelbemex.module.chat.im.ChatDispatchCallback

class GroupFragmentInitializer(fragment: GroupFragment, val kind: Int) : () -> Any? {
    val fragment = fragment

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // The adapter takes its page count from the fragment and creates each page through
                // ChatDispatchCallback(22), cast to a function from page index to Fragment.
                return ChildVp2Adapter(
                    fragment.childFragmentManager,
                    fragment.lifecycle,
                    fragment.pageCount,
                    ChatDispatchCallback(22) as (Int) -> androidx.fragment.app.Fragment
                )
            }

            else -> {
                val mainThemeManager = MainThemeManager.instance
                // With no dynamic theme nothing is loaded, and the default look stays.
                if (mainThemeManager.hasDynamicTheme()) {
                    val binding = fragment.binding
                    val topBackgroundDrawable =
                        mainThemeManager.topBackgroundDrawable
                    val topBackgroundImage = binding.topBackgroundImage
                    topBackgroundImage.loadImage(topBackgroundDrawable, false)
                    val topSearchDrawable =
                        mainThemeManager.topSearchDrawable
                    val searchButton = binding.searchButton
                    searchButton.loadImage(topSearchDrawable, false)
                    val topRoomHomeDrawable =
                        mainThemeManager.topRoomHomeDrawable
                    val roomHomeButton = binding.roomHomeButton
                    roomHomeButton.loadImage(topRoomHomeDrawable, false)
                    // Colors refresh after the three images, and then the indicator's navigator is
                    // notified so it updates its tabs.
                    fragment.refreshThemeColors()
                    binding.indicator.navigator.notifyDataSetChanged()
                }
                // Returning Unit satisfies the () -> Any? signature for callers that need only the
                // side effect.
                return Unit
            }
        }
    }
}

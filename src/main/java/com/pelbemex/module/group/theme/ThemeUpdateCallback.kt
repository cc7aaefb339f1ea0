/*
 * Handles a successful background update. It marks only the item at position as in use and redraws
 * the list. It then broadcasts (pageType, backgroundId) through GroupThemeNotifier for other theme
 * pages and shows a success toast.
 */
package com.pelbemex.module.group.theme

import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.service.entity.Background
import com.pelbemex.service.entity.im.msg_10.IMGroupConfigChanged

class ThemeUpdateCallback(
    private val position: Int,
    private val adapter: GroupThemeAdapter,
    private val fragment: GroupThemeFragment,
    private val background: Background
) :
    kotlin.Function1<Any, Unit> {
    override fun invoke(tos: Any) {
        // The result must be an IMGroupConfigChanged or this cast throws, and its contents are not
        // read.
        tos as IMGroupConfigChanged
        with(GroupThemeFragment) {
            adapter.data.forEachIndexed { index, any ->
                (any as Background).run {
                    // Items are matched by position, not by id: position 2 in a list of four
                    // leaves use true only at index 2.
                    this.use = position == index
                }

            }
            adapter.notifyDataSetChanged()
            GroupThemeNotifier.instance
                .notifyThemeUseChanged(fragment.pageType, background.backgroundId)
            ToastHelper.showToastRes(GroupStrings.str_app_update_success)
        }
    }
}

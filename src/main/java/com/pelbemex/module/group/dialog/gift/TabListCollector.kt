/*
 * Each tab emission rebuilds the tabs and then runs checkSortTabs. It also refreshes the sub-tabs
 * for currentMainCategoryType, except when that value is 0.
 */
package com.pelbemex.module.group.dialog.gift

import com.pelbemex.service.entity.GiftCategory
import kotlinx.coroutines.flow.FlowCollector

private class TabListCollector(private val layout: GiftContainerLayout) :
    FlowCollector<List<GiftCategory>> {
    override suspend fun emit(tab: List<GiftCategory>) {
        layout.generateTabs(tab)
        layout.checkSortTabs()
        if (layout.currentMainCategoryType != 0) {
            layout.updateSubTabUI(layout.currentMainCategoryType)
        }
    }
}

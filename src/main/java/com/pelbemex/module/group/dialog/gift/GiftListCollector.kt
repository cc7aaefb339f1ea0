/*
 * Turns each emitted category list into tabs and pages. A list equal to the cached
 * tempSourceCategoryList is ignored; otherwise the cache is replaced, giftTransform splits the
 * list using showBag, page data is synced and the tabs are published last.
 */
package com.pelbemex.module.group.dialog.gift

import com.pelbemex.service.entity.GiftCategory
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

private class GiftListCollector(private val layout: GiftContainerLayout) :
    FlowCollector<List<GiftCategory>> {
    override suspend fun emit(value: List<GiftCategory>) {
        if (layout.tempSourceCategoryList != value) {
            // Replacing an empty cache, as with the first non-empty list, also refreshes the gift
            // bag.
            if (layout.tempSourceCategoryList.isEmpty()) {
                layout.refreshGiftBag()
            }
            layout.tempSourceCategoryList = value
            val result = layout.giftTransform(value, layout.showBag)
            val tab = result.first
            layout.syncPageData(result.second)
            layout._tabCategoryList.update { tab }
        }
    }
}

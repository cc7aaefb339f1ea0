/*
 * Takes a gift category list, cast unchecked from T, and stores it under categoryType both through
 * host.addGiftDataCache and directly in host.mCategoryGiftMap.
 */
package com.pelbemex.module.group.dialog.gift

import com.pelbemex.service.entity.GiftCategory
import io.reactivex.rxjava3.functions.Consumer

internal class CategoryGiftListConsumer<T : Any>(
    private val host: GiftDialogManager,
    private val categoryType: Int,
) : Consumer<T> {
    override fun accept(it: T) {
        val items = it as List<GiftCategory>
        host.addGiftDataCache(categoryType, items)
        host.mCategoryGiftMap[categoryType] = items
    }
}

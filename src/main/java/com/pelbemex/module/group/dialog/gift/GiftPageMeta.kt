/*
 * Locates one gift page by parent category, sub-tab, and its index within its group's page count.
 */
package com.pelbemex.module.group.dialog.gift

import com.pelbemex.service.entity.GiftCategory

data class GiftPageMeta(
    val parentCategoryType: Int,
    val subTabIndex: Int,
    val subCategory: GiftCategory?,
    val pageIndexInGroup: Int,
    val pageCountInGroup: Int,
    val pageCategory: GiftCategory,
)

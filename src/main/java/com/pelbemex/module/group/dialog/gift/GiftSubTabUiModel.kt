/*
 * Pairs a gift category with its parent category type and sub-tab index.
 */
package com.pelbemex.module.group.dialog.gift

import com.pelbemex.service.entity.GiftCategory

data class GiftSubTabUiModel(
    val parentCategoryType: Int,
    val subTabIndex: Int,
    val category: GiftCategory,
)

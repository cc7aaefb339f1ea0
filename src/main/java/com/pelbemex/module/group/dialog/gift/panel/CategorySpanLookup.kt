/*
 * Span lookup for a category grid: banner items take the full span count held in spanCountRef, and
 * every other item takes one span.
 */
package com.pelbemex.module.group.dialog.gift.panel

import androidx.recyclerview.widget.GridLayoutManager
import com.pelbemex.service.entity.ActivityBannerItem
import com.pelbemex.service.entity.GiftCategory
import kotlin.jvm.internal.Ref

class CategorySpanLookup(val category: GiftCategory, val spanCountRef: Ref.IntRef) : GridLayoutManager.SpanSizeLookup(){
    override fun getSpanSize(position: Int): Int {
        // An out-of-range position becomes null through runCatching and so takes one span.
        val item = runCatching {
            category.getShowItemList()[position]
        }.getOrNull()
        return when (item) {
            is ActivityBannerItem -> return spanCountRef.element
            else -> return 1
        }
    }
}

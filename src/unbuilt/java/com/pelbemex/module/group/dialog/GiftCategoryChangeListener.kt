/*
 * When a gift category is chosen, stores it and its ruby flag on the BottomSheetGiftBuilder, then
 * posts BottomSheetGiftRunnable to the main thread.
 */
package com.pelbemex.module.group.dialog

import com.pelbemex.base.exts.AppExecutors
import com.pelbemex.service.entity.GiftCategory

class GiftCategoryChangeListener(private val ptr: BottomSheetGiftBuilder) : (Int, GiftCategory) -> Unit {
    override fun invoke(position: Int, category: GiftCategory) {
        ptr.selectedCategory = category
        // Only a categoryRuby value of 1 sets the flag. Any other value clears it.
        ptr.isRubyCategory = category.categoryRuby == 1
        // Both fields are set before the runnable is posted, so the runnable reads the new
        // category.
        AppExecutors.runOnMainThread(BottomSheetGiftRunnable(ptr))
    }
}

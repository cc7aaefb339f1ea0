/*
 * Runs one of two gift-sheet UI updates on the builder's binding; the binding must be non-null
 * when it runs.
 */
package com.pelbemex.module.group.dialog


class BottomSheetGiftRunnable(private val builder: BottomSheetGiftBuilder, private val branch: Int) : Runnable {
    override fun run() {
        when (branch) {
            // Branch 0 refreshes the banner pager's adapter, and does nothing if there is no pager
            // or adapter; every other branch value calls doOnPageShowed.
            0 -> builder.binding!!.bannerPager?.adapter?.notifyDataSetChanged()
            else -> builder.binding!!.giftContainer.doOnPageShowed()
        }
    }
}

/*
 * Smoothly scrolls binding.topBottomScroll to an x offset equal to its first child's width,
 * keeping y at 0.
 */
package com.pelbemex.module.group.dialog

import com.pelbemex.module.group.databinding.BottomSheetMagicBoxNewBinding

class ScrollToEndRunnable(val binding: BottomSheetMagicBoxNewBinding, val runType: Int) : Runnable {
    
    override fun run() {
        when (runType) {
            0 -> binding.topBottomScroll.run { smoothScrollTo(getChildAt(0).width, 0) }
            else -> binding.topBottomScroll.run { smoothScrollTo(getChildAt(0).width, 0) }
        }
    }
}

/*
 * Once svgaImageView1 is laid out, unregisters itself and applies HeaderSivSizeUpdater with the
 * binding, deistyDensity and 1 to that view's constraint layout params.
 */
package com.pelbemex.module.group.dialog

import android.view.ViewTreeObserver
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.module.group.databinding.BottomSheetGroupUserInfoBinding

/**
 * 头像 SVGA 视图首次布局后移除监听，再更新其布局参数
 */
class HeaderSvgaLayoutListener(val binding: BottomSheetGroupUserInfoBinding, val deistyDensity: Float) : ViewTreeObserver.OnGlobalLayoutListener {
    
    override fun onGlobalLayout() {
        // The listener is removed first so the relayout from the params update does not call it
        // again.
        binding.svgaImageView1.viewTreeObserver.removeOnGlobalLayoutListener(this)
        binding.svgaImageView1.updateConstraintLayoutParams(paramsInvoke = HeaderSivSizeUpdater(binding, deistyDensity, 1))
    }
}

/*
 * Scales the avatar CP header view's constraint layout params once, on its first global layout,
 * through LayoutSizeScaler with the given scale.
 */
package com.pelbemex.module.mine.center

import android.view.ViewTreeObserver
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.module.group.dialog.LayoutSizeScaler
import com.pelbemex.module.mine.databinding.ActivityProfileCenterNewBinding

/**
 * 按比例调整头像CP头部动画尺寸的layoutListener
 */
class AvatarLayoutListener(
    private val binding: ActivityProfileCenterNewBinding, private val scale: Float
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Removed before resizing so later layout passes, including the one this change triggers,
        // do not scale the view again.
        binding.acProfileCenterAvatarCpHeaderSiv.viewTreeObserver.removeOnGlobalLayoutListener(this)

        binding.acProfileCenterAvatarCpHeaderSiv.updateConstraintLayoutParams(
            paramsInvoke = { LayoutSizeScaler(binding, scale, 2).invoke(this) }
        )
    }
}

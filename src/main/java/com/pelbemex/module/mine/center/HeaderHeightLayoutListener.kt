/*
 * After the root's first global layout, records the top bar's measured height as the activity's
 * maxPaddingTop.
 */
package com.pelbemex.module.mine.center

import android.view.ViewTreeObserver
import com.pelbemex.module.mine.databinding.ActivityProfileCenterNewBinding

/**
 * 计算导航栏高度的layout listener
 */
class HeaderHeightLayoutListener(
    private val binding: ActivityProfileCenterNewBinding,
    private val activity: ProfileCenterActivity
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Unregistered first so the height is read only once.
        binding.rootLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val height = binding.topBar.measuredHeight
        activity.maxPaddingTop = height
    }
}

package com.pelbemex.base.utils.pagetransformer

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class AlphaPageTransformer(private val minAlpha:Float = 0f):ViewPager2.PageTransformer {
    /**
     * Alpha goes linearly from 1 at the center to minAlpha one page away. Example: minAlpha 0.2,
     * position -0.5 gives 0.5*0.8+0.2 = 0.6.
     */
    override fun transformPage(view: View, position: Float) {
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            view.alpha = minAlpha
        } else if (position <= 1) { // [-1,1]
            if (position < 0) {
                // 当前page向左移动时，淡出动画
                view.alpha = (1 + position) * (1 - minAlpha) + minAlpha
            } else {
                // 当前page从右侧移入时，淡入动画
                view.alpha = (1 - position) * (1 - minAlpha) + minAlpha
            }
        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            view.alpha = minAlpha
        }
    }
}

/*
 * A ViewPager2 transformer that shrinks and fades side pages. Pages more than one page away stay
 * at 0.8 scale and 0.5 alpha. Within one page, scale falls linearly to meet those values at ±1.
 */
package com.pelbemex.module.mine.noble

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

//缩放
class TransFormer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        when {
            position < -1 -> {    // [-Infinity,-1)
                //页面已经完全离开屏幕
                page.alpha = 0.5f
                page.scaleX = 0.8f
                page.scaleY = 0.8f
            }

            position <= 1 -> {    // [-1,1]
                val MIN_SCALE = 0.8f //最小为0.8
                val MIN_ALPHA = 0.5f //最小透明度为0.5f
                // 离中心越远，页面越小
                val scaleFactor = MIN_SCALE.coerceAtLeast(1 - abs(position))
                // The scale is 1 - 0.2·|position|. For example, position ±0.5 gives 0.9, and ±1
                // gives 0.8.
                when {
                    position < 0 -> {
                        page.scaleX = 1.0f + 0.2f * position
                        page.scaleY = 1.0f + 0.2f * position
                    }
                    else -> {
                        page.scaleX = 1.0f - 0.2f * position
                        page.scaleY = 1.0f - 0.2f * position
                    }
                }
                //调整透明度
                page.alpha = ((MIN_ALPHA +
                        (((scaleFactor - MIN_SCALE) / (1.0f - MIN_SCALE))
                                * (1 - MIN_ALPHA)))).toFloat()
            }

            else -> {    // (1,+Infinity]
                //页面已经完全离开屏幕
                page.alpha = 0.5f
                page.scaleX = 0.8f
                page.scaleY = 0.8f
            }
        }
    }
}

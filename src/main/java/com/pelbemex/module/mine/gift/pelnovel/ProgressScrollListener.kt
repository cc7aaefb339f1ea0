/*
 * Drives a RecyclerView from a ValueAnimator: each new integer value moves the list one pixel
 * while the autoScroll flow reads true. The last value and the flow are held in Refs shared with
 * the caller, so the caller can swap the flow without replacing the listener.
 */
package com.pelbemex.module.mine.gift.pelnovel

import android.animation.ValueAnimator
import androidx.recyclerview.widget.RecyclerView
import com.pelbemex.base.exts.isRtlLayout
import com.pelbemex.rv.adapter.scrollToLoopCenter
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.StateFlow

/**
 * 进度动画滚动监听器。
 *
 * 用于在进度条动画过程中控制 RecyclerView 滚动。
 * 当动画值变化时，根据自动滚动状态驱动列表滚动。
 *
 * @property lastAnimValue 上次动画值引用
 * @property autoScroll 自动滚动状态流引用
 * @property progressList 进度列表 RecyclerView
 */
class ProgressScrollListener(
    val lastAnimValue: Ref.IntRef,
    val autoScroll: Ref.ObjectRef<StateFlow<Boolean>>,
    val progressList: RecyclerView,
) :
    ValueAnimator.AnimatorUpdateListener {
    /**
     * 动画更新回调。
     *
     * 仅在动画值变化时处理：
     * - 更新对比值
     * - 若自动滚动开启且 LayoutManager 支持水平滚动，则执行增量滚动
     * - 否则滚动到循环中心位置
     *
     * @param animator 值动画器实例
     */
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // Frames that repeat the last integer are ignored, so the list moves once per distinct
        // value, e.g. values 3, 3, 4 give two steps.
        if (lastAnimValue.element == (animator.animatedValue as? Int)) {
            return
        }
        lastAnimValue.element = animator.animatedValue as Int
        if (autoScroll.element.value) {
            if (progressList.layoutManager?.canScrollHorizontally() == true) {
                // The step is one pixel, negated in right-to-left layouts so the list moves the
                // same way on screen.
                progressList.scrollBy(if (isRtlLayout()) -1 else 1, 0)
            } else {
                progressList.scrollToLoopCenter()
            }
        }
    }
}

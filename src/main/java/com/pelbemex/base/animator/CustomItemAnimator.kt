/*
 * Slides RecyclerView items in horizontally when added and out when removed, across a full screen
 * width, mirrored for right-to-left layouts. Each animation starts at once and reports its end to
 * DefaultItemAnimator, so the pending-animation queue is not used.
 */
package com.pelbemex.base.animator

import android.animation.ObjectAnimator
import androidx.core.animation.doOnEnd
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.pelbemex.base.exts.AppSingleton
import com.blankj.utilcode.util.ScreenUtils

/**
 * 添加/删除item时水平滑入滑出，方向随布局方向镜像
 */
class CustomItemAnimator : DefaultItemAnimator() {

    /**
     * Read once on first use. On a 1080 px wide screen, items start or end 1080 px to the side.
     */
    private val translationDistance by lazy {
        1f * ScreenUtils.getScreenWidth()
    }

    /**
     * Left-to-right layouts slide from +distance to 0, which is in from the right; right-to-left
     * layouts slide in from the left.
     */
    override fun animateAdd(holder: RecyclerView.ViewHolder?): Boolean {
        holder?.itemView?.let { view ->
            ObjectAnimator.ofFloat(
                view, "translationX", if (AppSingleton.isRtl()) {
                    -translationDistance
                } else {
                    translationDistance
                }, 0f
            ).setDuration(350)?.apply { doOnEnd { dispatchAddFinished(holder) } }?.start()
        }
        // Returning false means runPendingAnimations need not be called, because the animator has
        // already started.
        return false
    }

    override fun animateRemove(holder: RecyclerView.ViewHolder?): Boolean {
        holder?.itemView?.let { view ->
            ObjectAnimator.ofFloat(
                view, "translationX", 0f, if (AppSingleton.isRtl()) {
                    translationDistance
                } else {
                    -translationDistance
                }
            ).setDuration(350)?.apply { doOnEnd { view.translationX = 0f; dispatchRemoveFinished(holder) } }?.start()
        }
        return false
    }
}

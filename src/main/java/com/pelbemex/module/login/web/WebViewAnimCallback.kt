/*
 * Layout and animation callbacks for WebViewActivity, selected by kind. Kinds 0 and 1 set a frame
 * child's top margin to the page's status bar height, or to the system value when the page gives
 * none. Kind 1 adds 50 scaled units on top of that. Kind 2 installs an Mp4AnimView in the svga
 * container and hides the progress container. Any other kind stops and removes the current
 * animation view.
 */
package com.pelbemex.module.login.web

import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.BarUtils
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.removeFromParent
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setGone
import com.pelbemex.cache.widget.Mp4AnimView

class WebViewAnimCallback(val activity: WebViewActivity, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> run {
                val params = p1 as FrameLayout.LayoutParams
                params.topMargin = activity.mPageParam?.statusBarHeight ?: BarUtils.getStatusBarHeight()
            }

            1 -> run {
                val params = p1 as FrameLayout.LayoutParams
                val statusBarHeight = activity.mPageParam?.statusBarHeight ?: BarUtils.getStatusBarHeight()
                params.topMargin = 50.scaleWidth + statusBarHeight
            }

            2 -> run {
                val mp4 = p1 as Mp4AnimView
                activity.mp4View = mp4
                // 点击动画时关闭动画
                val close = WebViewAnimCallback(activity, 3)
                // A click runs the removal branch, which clears activity.mp4View, so a later kind
                // 2 call starts from an empty slot.
                mp4.onClick { close(it) }
                activity.mp4View?.setAnimListener(activity)
                activity.binding.svgaContainer.addView(mp4)
                activity.binding.webProgressContainer.setGone()
            }

            else -> run {
                val mp4View = p1 as View
                activity.mp4View?.stopPlay()
                activity.mp4View?.removeFromParent()
                activity.mp4View = null
            }
        }
    }
}

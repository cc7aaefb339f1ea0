/*
 * Handles LocalWebViewActivity callbacks, where type chooses the action and how arg is cast. Type
 * 0 and any unlisted type set a top margin from the page's status bar height, falling back to
 * BarUtils. Type 1 swaps in a new Mp4AnimView player, and type 2 stops and drops the current one.
 * Type 1 wires each new view's click to a type-2 handler, so tapping the animation removes it.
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

class LocalWebViewHandler(
  private val activity: LocalWebViewActivity,
  private val type: Int
) : (Any?) -> Unit {

  override fun invoke(arg: Any?) {
    when (type) {
      0 -> {
        // The cast throws ClassCastException if the caller passes anything other than layout
        // params for this type.
        val params = arg as FrameLayout.LayoutParams
        val i = activity.pageParam?.statusBarHeight ?: BarUtils.getStatusBarHeight()
        // For example, with a 24-pixel status bar the margin becomes scaleWidth(50) + 24.
        params.topMargin = scaleWidth(50) + i
      }
      1 -> {
        val view = arg as Mp4AnimView
        // The previous player is stopped and removed, with its listener cleared so its end does
        // not remove the new one.
        activity.mp4AnimView?.setAnimListener(null)
        activity.mp4AnimView?.stopPlay()
        activity.mp4AnimView?.removeFromParent()
        activity.mp4AnimView = view
        view.onClick { LocalWebViewHandler(activity, 2)(it) }
        activity.mp4AnimView?.setAnimListener(activity)
        activity.binding.svgaContainer.addView(view)
        setGone(activity.binding.webProgressContainer)
      }
      2 -> {
        arg as View
        activity.mp4AnimView?.stopPlay()
        activity.mp4AnimView?.let { it.removeFromParent() }
        activity.mp4AnimView = null
      }
      else -> {
        val params = arg as FrameLayout.LayoutParams
        params.topMargin = activity.pageParam?.statusBarHeight ?: BarUtils.getStatusBarHeight()
      }
    }
  }
}

/*
 * Extends `Mp4AnimView` with a "hide" pill in the bottom-end corner that is added once video
 * playback starts. `handleHideTouch` lets a parent test a touch against that pill and run
 * `curHideCallback` when it hits. The pill is added through a post to the main handler after
 * `onVideoStart`. The hit test compares the event's local coordinates with the pill's hit
 * rectangle, so the event must be in this view's coordinate space.
 */
package com.pelbemex.cache.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.isRtlLayout
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setGradientRadiusBackground
import com.pelbemex.cache.R

class HideMp4AnimView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Mp4AnimView(context, attrs) {

    private var hideTextView: TextView? = null

    /**
     * Runs when a touch lands on the pill; its return value is ignored.
     */
    var curHideCallback: (() -> Any?)? = null

    override fun onVideoStart() {
        super.onVideoStart()
        // `addHideView` runs later from the main handler's queue, not inside `onVideoStart`.
        ToastHelper.mainHandler.post {
            addHideView()
        }
    }

    fun addHideView() {
        // A new pill is built only when none is attached to a parent, so repeated video starts do
        // not stack pills.
        if (hideTextView?.parent == null) {
            try {
                hideTextView = TextView(context).apply {
                    textSize = 12f
                    gravity = Gravity.CENTER
                    val hPad = ConvertUtils.dp2px(8f)
                    val vPad = ConvertUtils.dp2px(4f)
                    setPadding(hPad, vPad, hPad, vPad)
                    setTextColor(Color.parseColor("#ffffffff"))

                    val logoImg = ContextUtils.getAppDrawable(R.drawable.ic_hide_gift_effect)

                    compoundDrawablePadding = ConvertUtils.dp2px(4f)
                    val logoSize = scaleWidth(16)
                    logoImg?.setBounds(0, 0, logoSize, logoSize)

                    // `setCompoundDrawables` takes left and right, not start and end, so the icon
                    // is placed on the right in RTL layouts and on the left otherwise.
                    if (isRtlLayout()) {
                        setCompoundDrawables(null, null, logoImg, null)
                    } else {
                        setCompoundDrawables(logoImg, null, null, null)
                    }
                    text = ContextUtils.getStringRes(R.string.str_effect_anim_hide)

                    // Both gradient colors are the same, so the background is a single colour with
                    // rounded corners.
                    this.setGradientRadiusBackground(
                        intArrayOf(com.pelbemex.base.R.color.c_80333333, com.pelbemex.base.R.color.c_80333333),
                        com.pelbemex.base.R.dimen.dp24
                    )
                    layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        gravity = Gravity.BOTTOM or Gravity.END
                        bottomMargin = ConvertUtils.dp2px(88f)
                        marginEnd = ConvertUtils.dp2px(24f)
                    }
                }
                hideTextView?.let { addView(it) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun handleHideTouch(ev: MotionEvent?): Boolean {
        // Returns false when the pill is missing or not attached.
        if (!(hideTextView != null && hideTextView?.isAttachedToWindow == true)) return false
        val rect = Rect()
        // `getHitRect` gives the pill's bounds in this view's coordinates; a null event is tested
        // as the point (0, 0).
        hideTextView?.getHitRect(rect)
        val touched = rect.contains(ev?.x?.toInt() ?: 0, ev?.y?.toInt() ?: 0)
        (ev?.x?.toInt() ?: 0).toString() + "," + (ev?.y?.toInt() ?: 0) + "rect:" + rect + " isAttach:" + (hideTextView?.isAttachedToWindow ?: false) + " hideTv:" + hideTextView ?: ""
        // The result is returned so the caller can consume the touch when it hit the pill.
        if (touched) {
            curHideCallback?.invoke()
        }
        return touched
    }
}

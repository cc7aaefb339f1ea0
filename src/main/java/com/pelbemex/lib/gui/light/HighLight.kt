package com.pelbemex.lib.gui.light

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import callback.HighLightCallback
import com.pelbemex.lib.gui.interfaces.HighLightInterface

/**
 * A guide overlay: dims [mAnchor] (the activity's content by default) and leaves the added target
 * views lit, each with its tip layout. With [mNext] the targets are shown one at a time and
 * HightLightView.addViewForTip moves on; with [mAutoRemove] a tap removes the overlay.
 */
class HighLight(context: Context) : ViewTreeObserver.OnGlobalLayoutListener {

    /** Draws the lit area of one target into the overlay's mask. */
    interface LightShape {
        fun draw(bitmap: Bitmap, rectSpec: TargetInfo)
    }

    /** One target: its bounds inside the anchor, its tip layout, how the tip is placed and drawn. */
    class TargetInfo(
        @JvmField var rect: RectF,
        val tipLayoutId: Int,
        val callback: HighLightCallback?,
        val shape: LightShape?,
        val view: View?
    )

    var mContext: Context? = context
    var mAnchor: View? = (context as? Activity)?.findViewById<View>(android.R.id.content)
    var mAutoRemove = true
    var mNext = false
    var mShowing = false
    var mViewRects: MutableList<TargetInfo>? = ArrayList()
    var hightLightView: HightLightView? = null
        private set

    var clickCallback: HighLightInterface.OnClickCallback? = null
        private set
    var showCallback: HighLightInterface.OnShowCallback? = null
        private set
    var nextCallback: HighLightInterface.OnNextCallback? = null
        private set

    fun setClickCallback(callback: HighLightInterface.OnClickCallback): HighLight = apply { clickCallback = callback }

    fun setOnShowCallback(callback: HighLightInterface.OnShowCallback): HighLight = apply { showCallback = callback }

    fun setOnNextCallback(callback: HighLightInterface.OnNextCallback): HighLight = apply { nextCallback = callback }

    /** Adds [view] as a target; a null view or one outside the anchor is skipped. */
    fun addHighLight(view: View?, tipLayoutId: Int, callback: HighLightCallback?, shape: LightShape?): HighLight {
        val anchor = mAnchor as? ViewGroup ?: return this
        if (view == null) return this
        mViewRects?.add(TargetInfo(boundsInAnchor(view, anchor), tipLayoutId, callback, shape, view))
        return this
    }

    /** Adds the overlay over the anchor; nothing happens while it is already showing. */
    fun show(): HighLight {
        if (mShowing) return this
        val anchor = mAnchor as? ViewGroup ?: return this
        val context = mContext ?: return this
        val view = HightLightView(context, this, mViewRects.orEmpty())
        hightLightView = view
        anchor.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        view.setOnClickListener { onOverlayClicked() }
        anchor.viewTreeObserver.addOnGlobalLayoutListener(this)
        mShowing = true
        if (mNext) view.addViewForTip() else view.addAllTips()
        showCallback?.onShow(view)
        return this
    }

    /** Takes the overlay off the anchor. */
    fun remove() {
        val view = hightLightView ?: return
        (view.parent as? ViewGroup)?.removeView(view)
        mAnchor?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        hightLightView = null
        mShowing = false
    }

    fun onOverlayClicked() {
        if (mAutoRemove) remove()
        clickCallback?.onClick()
    }

    /** Follows layout changes of the anchor so the lit areas stay on their targets. */
    override fun onGlobalLayout() {
        val anchor = mAnchor as? ViewGroup ?: return
        mViewRects?.forEach { info -> info.view?.let { info.rect = boundsInAnchor(it, anchor) } }
        hightLightView?.refresh()
    }

    private fun boundsInAnchor(view: View, anchor: ViewGroup): RectF {
        val viewLocation = IntArray(2)
        val anchorLocation = IntArray(2)
        view.getLocationInWindow(viewLocation)
        anchor.getLocationInWindow(anchorLocation)
        val left = (viewLocation[0] - anchorLocation[0]).toFloat()
        val top = (viewLocation[1] - anchorLocation[1]).toFloat()
        return RectF(left, top, left + view.width, top + view.height)
    }
}

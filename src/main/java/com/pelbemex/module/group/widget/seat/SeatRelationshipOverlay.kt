/*
 * Builds and places the views for one relationship line drawn over the seats: a container
 * positioned over the play rect inside overlayView, holding a back and a front image view, with a
 * level badge above them that shows a day count. The constructor assembles this hierarchy hidden
 * and unattached; updateRect then sizes the container by margins, reattaches any detached children
 * and adds the container to overlayView on its first call. updateLevelInfo resizes the badge. The
 * public flags hold display state for the code that drives the overlay, and release detaches and
 * recycles everything.
 */
package com.pelbemex.module.group.widget.seat

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.animation.PathInterpolatorCompat

internal class SeatRelationshipOverlay(
    context: Context,
    val overlayView: ViewGroup,
    playRect: Rect,
    pagPaths: RelationshipMicLinePagPaths,
    val resourceUrl: String,
    days: Int,
    levelInfoSizePx: Int,
    levelInfoTopMarginPx: Int,
    daysTextSize: Float
) {
    /**
     * Children may draw past the container's bounds because clipping is off, and it ignores
     * touches so the seats below still get them.
     */
    val container = FrameLayout(context).apply {
        clipChildren = false
        clipToPadding = false
        isClickable = false
        isFocusable = false
        visibility = View.GONE
    }
    val frontPagView = SeatRelationshipPagImageView(context)
    val backPagView = SeatRelationshipPagImageView(context)
    /**
     * The badge starts at scale zero and GONE, with its pivot at its centre, so scaling it up
     * makes it grow out of its middle.
     */
    val levelInfoLayout = FrameLayout(context).apply {
        layoutParams = FrameLayout.LayoutParams(levelInfoSizePx, levelInfoSizePx).apply {
            gravity = Gravity.LEFT or Gravity.TOP
        }
        visibility = View.GONE
        scaleX = 0f
        scaleY = 0f
        pivotX = levelInfoSizePx / 2f
        pivotY = levelInfoSizePx / 2f
        isClickable = false
        isFocusable = false
    }
    val levelInfoImage = ImageView(context).apply {
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        scaleType = ImageView.ScaleType.FIT_XY
    }
    val daysText = AppCompatTextView(context).apply {
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        gravity = Gravity.CENTER
        setLines(1)
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, daysTextSize)
    }
    /**
     * Runnable tied to this overlay that release removes from the container's queue.
     */
    val hideTask = SeatTask(this, 0)
    /**
     * Copied, so later changes to the caller's Rect do not move the overlay.
     */
    var playRect = Rect(playRect)
    var pendingShow = false
    var visible = false
    var released = false
    // Steps of one showing: the start animation, then the looping circle and the level badge, each
    // run at most once.
    var isStartPlayed = false
    var isCirclePlaying = false
    var isLevelInfoShown = false
    val pagPaths = pagPaths
    var levelInfoSize = levelInfoSizePx
    var levelInfoTopMargin = levelInfoTopMarginPx

    init {
        frontPagView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        backPagView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        // Adding the back view before the front one makes the front view draw on top, and the
        // badge, added last, draws above both.
        container.addView(backPagView)
        container.addView(frontPagView)
        levelInfoLayout.addView(levelInfoImage)
        levelInfoLayout.addView(daysText)
        container.addView(levelInfoLayout)
        updateLevelInfo(levelInfoSizePx, levelInfoTopMarginPx)
        // Clamped to four digits: 12000 days shows "9999" and -3 shows "0".
        daysText.text = days.coerceIn(0, 9999).toString()
    }

    fun attachViews() {
        if (frontPagView.parent != container) {
            (frontPagView.parent as? ViewGroup)?.removeView(frontPagView)
            container.addView(frontPagView)
        }
        if (backPagView.parent != container) {
            (backPagView.parent as? ViewGroup)?.removeView(backPagView)
            // Index 0 keeps the back view below the front view and the badge when it is put back.
            container.addView(backPagView, 0)
        }
        if (levelInfoLayout.parent != container) {
            (levelInfoLayout.parent as? ViewGroup)?.removeView(levelInfoLayout)
            container.addView(levelInfoLayout)
        }
    }

    fun release() {
        released = true
        // Removing the pending hide before detaching keeps it from running on a released overlay.
        container.removeCallbacks(hideTask)
        levelInfoLayout.animate().cancel()
        (container.parent as? ViewGroup)?.removeView(container)
        frontPagView.recycleForReuse()
        backPagView.recycleForReuse()
        levelInfoImage.setImageDrawable(null)
        levelInfoLayout.visibility = View.GONE
        container.removeAllViews()
    }

    fun updateRect(rect: Rect) {
        playRect = Rect(rect)
        attachViews()
        // A zero-size rect still gets a 1 by 1 frame rather than collapsing.
        val width = playRect.width().coerceAtLeast(1)
        val height = playRect.height().coerceAtLeast(1)
        layoutFrame(container, width, height, playRect.left, playRect.top)
        // The container is added only once; later calls just update its margins through
        // layoutFrame.
        if (container.parent != overlayView) {
            overlayView.addView(container, container.layoutParams)
        }
        // Centres the badge across the frame: width 200 and size 60 give a left margin of 70, and
        // a badge wider than the frame is pinned to 0.
        val infoLeft = ((width - levelInfoSize) / 2f).toInt().coerceAtLeast(0)
        layoutFrame(levelInfoLayout, levelInfoSize, levelInfoSize, infoLeft, levelInfoTopMargin)
    }

    fun updateLevelInfo(size: Int, topMargin: Int) {
        levelInfoSize = size
        levelInfoTopMargin = topMargin
        // Keeps the current margins; the stored top margin is applied by the next updateRect.
        layoutFrame(
            levelInfoLayout,
            size,
            size,
            (levelInfoLayout.layoutParams as? FrameLayout.LayoutParams)?.leftMargin ?: 0,
            (levelInfoLayout.layoutParams as? FrameLayout.LayoutParams)?.topMargin ?: 0
        )
        // The pivot follows the new size so the scale animation stays centred.
        levelInfoLayout.pivotX = size / 2f
        levelInfoLayout.pivotY = size / 2f
    }

    companion object {
        /**
         * The second control point's y of 1.27 lies above 1, so the curve overshoots its end value
         * before settling back.
         */
        val OVERSHOOT_INTERPOLATOR: Interpolator = PathInterpolatorCompat.create(
            0.17f,
            0.89f,
            0.32f,
            1.27f
        )

        fun layoutFrame(
            layout: FrameLayout,
            width: Int,
            height: Int,
            leftMargin: Int,
            topMargin: Int
        ) {
            // Existing FrameLayout params are reused and changed in place; any other params type
            // is replaced with new ones.
            val params = layout.layoutParams as? FrameLayout.LayoutParams ?: FrameLayout.LayoutParams(width, height)
            params.width = width
            params.height = height
            params.gravity = Gravity.LEFT or Gravity.TOP
            params.leftMargin = leftMargin
            params.topMargin = topMargin
            // Translation is reset so the margins alone decide the position.
            layout.translationX = 0f
            layout.translationY = 0f
            // Reassigning the params makes the view request a new layout, which applies the
            // changed margins.
            layout.layoutParams = params
        }
    }
}

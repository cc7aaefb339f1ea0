/*
 * Lets a view be dragged by touch inside its parent's padded area while a short tap still counts
 * as a click. On down it stores the raw touch point and the view's position in the Ref holders
 * passed in, so whoever builds the listener shares that state with it. On move, once the finger
 * passes touchSlop, it offsets the view by the finger's travel, clamped to the parent. On up it
 * calls performClick only if no drag began.
 */
package com.pelbemex.module.mine.taskcenter

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import kotlin.jvm.internal.Ref

class DraggableTouchListener(
    val downRawX: Ref.FloatRef,
    val downRawY: Ref.FloatRef,
    val startX: Ref.FloatRef,
    val startY: Ref.FloatRef,
    val isDragging: Ref.BooleanRef,
    val touchSlop: Float,
) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // Without a ViewGroup parent there are no bounds to clamp against, so the touch is not
        // consumed.
        val parent = view.parent as? ViewGroup ?: return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downRawX.element = event.rawX
                downRawY.element = event.rawY
                startX.element = view.x
                startY.element = view.y
                isDragging.element = false
                // Stops the parent from intercepting the gesture during a drag; this is released
                // again on up and on cancel.
                parent.requestDisallowInterceptTouchEvent(true)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downRawX.element
                val dy = event.rawY - downRawY.element
                // Once dragging starts, slop is not checked again, so small moves keep following
                // the finger. With touchSlop 8, dx 5 and dy 3, the view stays put.
                if (isDragging.element || kotlin.math.abs(dx) >= touchSlop || kotlin.math.abs(dy) >= touchSlop) {
                    isDragging.element = true
                    // Keep the view inside the parent's padded area.
                    val minX = parent.paddingLeft.toFloat()
                    val minY = parent.paddingTop.toFloat()
                    // coerceAtLeast keeps max at or above min, so coerceIn below cannot get an
                    // empty range when the view is larger than the padded area; the view is then
                    // pinned at the padding edge.
                    val maxX = (parent.width - parent.paddingRight - view.width).toFloat()
                        .coerceAtLeast(minX)
                    val maxY = (parent.height - parent.paddingBottom - view.height).toFloat()
                        .coerceAtLeast(minY)
                    view.x = (startX.element + dx).coerceIn(minX, maxX)
                    view.y = (startY.element + dy).coerceIn(minY, maxY)
                    return true
                }
                return true
            }
            MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)
                if (!isDragging.element) {
                    view.performClick()
                }
                return true
            }
            MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
                return true
            }
        }
        return true
    }
}

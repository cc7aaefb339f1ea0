/*
 * Text view that keeps span taps apart from taps on the view itself. Every instance uses one
 * shared ClickMovementMethod. onTouchEvent first passes the event to the superclass, then checks
 * whether a span was clicked. If not, it records the press time on down and runs the stored
 * onClick on up, but only when the press lasted under 500 ms.
 */
package com.almefen.module.moment.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView
import movement.ClickMovementMethod

/**
 * 重写点击事件，使ClickableSpan与View的点击事件不影响
 */
open class ClickableSpanTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var onClick: () -> Unit = {}

    private var lastClickTime: Long = 0

    private var onLongClick: () -> Unit = {}

    /**
     * The movement method is created on first use and kept in its static field, so all these views
     * share one object.
     */
    init {
        if (ClickMovementMethod.instance == null) {
            ClickMovementMethod.instance = ClickMovementMethod()
        }
        movementMethod = ClickMovementMethod.instance
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Super runs first so the movement method can handle the event and set spanClicked before
        // it is read below.
        super.onTouchEvent(event)
        if (ClickMovementMethod.instance == null) {
            ClickMovementMethod.instance = ClickMovementMethod()
        }
        // A click on a span is handled by the movement method, not by the view
        if (ClickMovementMethod.instance!!.spanClicked) {

        } else {
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastClickTime = System.currentTimeMillis()
                    return true
                }

                MotionEvent.ACTION_UP -> {
                    // Example: down at 1000 ms and up at 1300 ms gives 300 < 500, so onClick runs;
                    // an up at 1600 ms does nothing.
                    if ((System.currentTimeMillis() - lastClickTime) < LONG_CLICK_HOLD_TIME) {
                        onClick()
                    }
                }
            }
        }
        // The event is always reported as consumed, whether it was a span click or a move.
        return true
    }


    fun setOnClick(onClick: () -> Unit = {}) {
        this.onClick = onClick
    }
    companion object {
        private const val LONG_CLICK_HOLD_TIME = 500L
    }

    fun setOnLongClick(onLongClick: () -> Unit = {}) {
        this.onLongClick = onLongClick
    }
}

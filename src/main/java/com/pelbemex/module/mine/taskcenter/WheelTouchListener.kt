/*
 * Pauses the prize preview's automatic scrolling while a finger is down and resumes it on release,
 * cancel or outside touch.
 */
package com.pelbemex.module.mine.taskcenter

import android.view.MotionEvent
import android.view.View

class WheelTouchListener(private val fragment: TaskWheelDialogFragment) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                fragment.paused = true
                fragment.handler.removeCallbacks(fragment.prizeScrollRunnable)
            }

            MotionEvent.ACTION_UP,MotionEvent.ACTION_CANCEL,MotionEvent.ACTION_OUTSIDE -> {
                fragment.paused = false
                fragment.schedulePrizeScroll()
            }
        }
        // Returning false leaves the event to the view's own handling, so the touch is only
        // observed here.
        return false
    }
}

/*
 * Feeds each touch to the builder's gesture detector and calls the click listener when the
 * detector handles a non-down event. It always returns false, so the view still receives the
 * touch.
 */
package com.pelbemex.module.group.dialog

import android.view.MotionEvent
import android.view.View

class BannerTouchListener(
    private val builder: BottomSheetGiftBuilder,
    private val clickListener: View.OnClickListener
) : View.OnTouchListener {
    override fun onTouch(
        v: View,
        event: MotionEvent,
    ): Boolean {
        if (builder.gestureDetector.onTouchEvent(event) && event.action != MotionEvent.ACTION_DOWN) {
            clickListener.onClick(v)
        }
        return false
    }
}

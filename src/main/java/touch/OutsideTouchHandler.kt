package touch

import android.view.MotionEvent

/**
 * Something that can react to a touch landing outside the views it manages, such as a popup list
 * that closes on an outside tap.
 */
interface OutsideTouchHandler {

    /** Handles [event]; true when it acted on the touch (and the caller should consume it). */
    fun handleOutsideTouch(event: MotionEvent): Boolean
}

package callback

import android.graphics.RectF
import android.widget.FrameLayout

/**
 * Places the tip of a highlighted target: [targetRect] is the target's bounds inside the overlay,
 * and the callback sets the tip's size and margins on [tipParams].
 */
fun interface HighLightCallback {
    fun onPosition(targetRect: RectF, tipParams: FrameLayout.LayoutParams)
}

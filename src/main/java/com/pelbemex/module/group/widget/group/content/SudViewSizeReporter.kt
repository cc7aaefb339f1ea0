/*
 * Waits for one global layout pass and removes itself first, so it fires only once. It then sends
 * the frame layout's measured width and height, with the given handle, to SUDGameHelper.
 */
package com.pelbemex.module.group.widget.group.content

import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.pelbemex.module.group.game.sud.helper.SUDGameHelper
import tech.sud.mgp.core.ISudFSMStateHandle

class SudViewSizeReporter(val layout: FrameLayout, val handle: ISudFSMStateHandle) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        layout.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val width = layout.measuredWidth
        val height = layout.measuredHeight
        SUDGameHelper.notifyGameViewInfo(handle, width, height)
    }
}

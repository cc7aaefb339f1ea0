package com.pelbemex.lib.gui.interfaces

import android.view.View
import com.pelbemex.lib.gui.light.HightLightView

/**
 * Callbacks of a guide overlay (HighLight).
 */
interface HighLightInterface {
    /** The overlay was tapped. */
    fun interface OnClickCallback {
        fun onClick()
    }

    /** The overlay was added and drawn for the first time. */
    fun interface OnShowCallback {
        fun onShow(hightLightView: HightLightView)
    }

    /** The overlay moved on to the next target; [tipView] is that target's tip. */
    fun interface OnNextCallback {
        fun onNext(hightLightView: HightLightView, targetView: View?, tipView: View?)
    }
}

package com.pelbemex.lib.gui.light

import android.view.View
import callback.HighLightCallback
import app.highlight.HighlightShape

/**
 * 高亮相关信息
 */
data class HighLightInfo(
    val viewId: Int,
    val decorViewId: Int,
    val callback: HighLightCallback,
    val shape: HighlightShape,
    val view: View? = null
)

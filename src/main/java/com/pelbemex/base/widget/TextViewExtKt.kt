package com.pelbemex.base.widget

import android.os.Build
import android.widget.TextView

/**
 * 仅在 Android 28 及以上生效，出现异常时打印堆栈
 */
fun TextView.resetTextRendering() {
    // Only Exception is caught; Errors still propagate.
    try {
        // Below API 28 nothing is called.
        val hasSdk28 = Build.VERSION.SDK_INT >= 28
        val t = this
        if (hasSdk28){
            // Fallback fonts (emoji, other scripts) no longer stretch the line height.
            t.isFallbackLineSpacing = false
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/*
 * XToast drag handler that treats a gesture as a move once either axis travels at least the system
 * touch slop.
 */
package com.pelbemex.app

import android.view.ViewConfiguration
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.getAppInstance
import com.hjq.xtoast.draggable.BaseDraggable

class SpringDraggable : BaseDraggable() {

    @JvmField
    val touchSlop = ViewConfiguration.get(getAppInstance()!!).scaledTouchSlop

    override fun isTouchMove(downX: Float, upX: Float, downY: Float, upY: Float): Boolean {
        LogHelper.logWarn("SpringDraggable isTouchMove downX=$downX upX=$upX downY=$downY upY=$upY")
        // For example, with a slop of 8, x moving 5 and y moving 9 counts as a move because 9 >=
        // 8.
        return Math.abs(downX - upX) >= touchSlop || Math.abs(downY - upY) >= touchSlop
    }
}

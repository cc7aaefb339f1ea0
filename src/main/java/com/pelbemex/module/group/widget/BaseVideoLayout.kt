/*
 * A linear layout that posts an AutoMeasureEvent with runToBottom set whenever its height changes
 * after it was first sized.
 */
package com.pelbemex.module.group.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import com.pelbemex.base.exts.postEvent
import com.pelbemex.service.entity.AutoMeasureEvent

class BaseVideoLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {
    override fun onSizeChanged(
        w: Int,
        h: Int,
        oldw: Int,
        oldh: Int
    ) {
        super.onSizeChanged(w, h, oldw, oldh)
        // oldh is 0 on the first size pass, so the initial layout posts nothing, and changes to
        // width alone are ignored.
        if (oldh != 0 && oldh != h) {
            val msg2 = AutoMeasureEvent(true, false, "BaseVideoLayout onSizeChanged")
            msg2.runToBottom = true
            postEvent(msg2)
        }
    }
}

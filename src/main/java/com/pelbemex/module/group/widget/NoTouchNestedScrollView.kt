/*
 * A NestedScrollView whose onTouchEvent always returns false, so it never consumes a touch gesture
 * itself.
 */
package com.pelbemex.module.group.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class NoTouchNestedScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : NestedScrollView(context, attrs) {

    override fun onTouchEvent(ev: MotionEvent) = false

}

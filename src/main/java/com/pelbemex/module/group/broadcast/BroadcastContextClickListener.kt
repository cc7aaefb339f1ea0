/*
 * Click handler that finishes the activity behind the given context, whichever view was clicked.
 */
package com.pelbemex.module.group.broadcast

import android.content.Context
import android.view.View
import com.pelbemex.base.exts.finishActivity

/**
 * 返回点击监听
 */
class BroadcastContextClickListener(
    val context: Context
) : (View) -> Unit {
    override fun invoke(v: View) {
        context.finishActivity()
    }
}

/*
 * Serves as a view click callback: invoking it with any view finishes the activity behind the
 * stored context.
 */
package com.pelbemex.module.mine.noble

import android.content.Context
import android.view.View
import com.pelbemex.base.exts.ContextUtils

class ContextClickAction(private val context: Context) : Function1<View, Unit>  {
    override fun invoke(p1: View) {
        ContextUtils.finishActivity(context)
    }
}

/*
 * Click handler that asks ContextUtils.finishActivity to finish the given context, whichever view
 * was clicked.
 */
package com.pelbemex.module.mine.account

import android.content.Context
import android.view.View
import com.pelbemex.base.exts.ContextUtils

class FinishActivityClick(private val context: Context): (View) -> Unit {
    override fun invoke(p1: View) {
        ContextUtils.finishActivity(context)
    }
}

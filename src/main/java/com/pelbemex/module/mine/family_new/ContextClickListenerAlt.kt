/*
 * Click handler that asks ContextUtils to finish the held context's activity, ignoring the view.
 */
package com.pelbemex.module.mine.family_new

import android.content.Context
import android.view.View
import com.pelbemex.base.exts.ContextUtils

class ContextClickListenerAlt(val context: Context) : (View) -> Unit {
    override fun invoke(view: View) {
        ContextUtils.finishActivity(context)
    }
}

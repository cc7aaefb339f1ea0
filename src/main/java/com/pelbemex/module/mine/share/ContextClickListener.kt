/*
 * Click handler that ignores the clicked view and finishes the activity behind its stored context.
 */
package com.pelbemex.module.mine.share

import android.content.Context
import android.view.View
import com.pelbemex.base.exts.ContextUtils

class ContextClickListener(private val context: Context) : (View) -> Unit {
    override fun invoke(view: View) {
        ContextUtils.finishActivity(context)
    }
}

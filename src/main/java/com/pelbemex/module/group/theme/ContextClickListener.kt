/*
 * A click callback that ignores the clicked view and passes the stored context to finishActivity.
 */
package com.pelbemex.module.group.theme

import android.content.Context
import android.view.View
import com.pelbemex.base.exts.finishActivity

class ContextClickListener(private val context: Context) : kotlin.Function1<View, Unit> {
    override fun invoke(tos: View) {
        finishActivity(context)
    }
}

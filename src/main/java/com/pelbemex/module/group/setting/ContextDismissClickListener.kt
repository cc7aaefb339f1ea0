/*
 * Click handler that ignores the clicked view and passes its captured context to
 * ContextUtils.finishActivity.
 */
package com.pelbemex.module.group.setting

import android.content.Context
import android.view.View
import com.pelbemex.base.exts.ContextUtils

class ContextDismissClickListener(private val context: Context) : (View) -> Unit {
    override fun invoke(view: View) {
        ContextUtils.finishActivity(context)
    }
}

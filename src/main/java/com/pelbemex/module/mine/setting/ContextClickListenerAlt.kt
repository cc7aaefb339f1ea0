/*
 * A click handler that ignores the clicked view and passes the stored context to
 * ContextUtils.finishActivity.
 */
package com.pelbemex.module.mine.setting

import android.content.Context
import android.view.View
import com.pelbemex.base.exts.ContextUtils

class ContextClickListenerAlt(
    private val context: Context
) : (View) -> Unit {

    override fun invoke(v: View) = ContextUtils.finishActivity(context)
}

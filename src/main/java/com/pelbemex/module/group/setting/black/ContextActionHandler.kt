/*
 * Closes the activity behind the given context; the clicked view is ignored.
 */
package com.pelbemex.module.group.setting.black

import android.content.Context
import android.view.View
import com.pelbemex.base.exts.ContextUtils

class ContextActionHandler(
    private val context: Context
) : (View) -> Unit {
    override fun invoke(v: View) {
        ContextUtils.finishActivity(context)
    }
}

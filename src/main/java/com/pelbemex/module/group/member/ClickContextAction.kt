/*
 * Closes the activity behind the stored context when invoked, ignoring the view that was tapped.
 */
package com.pelbemex.module.group.member

import android.content.Context
import android.view.View
import com.pelbemex.base.exts.ContextUtils

class ClickContextAction(val context: Context) : (View) -> Unit {

    override fun invoke(view: View) {
        ContextUtils.finishActivity(context)
    }
}

/*
 * A click handler that, given any view, finishes the activity behind the held context.
 */
package com.pelbemex.module.mine.language

import android.content.Context
import android.view.View
import com.pelbemex.base.exts.ContextUtils

class ContextClickAction(val context: Context) : (View)->Unit {
    override fun invoke(it: View) {
        ContextUtils.finishActivity(context)
    }

}

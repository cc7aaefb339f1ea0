/*
 * Click handler, usable as a (View) -> Unit, that calls finishActivity on its context and ignores
 * the view.
 */
package com.pelbemex.module.group.rank

import android.content.Context
import android.view.View
import com.pelbemex.base.exts.finishActivity

class ContextClickHandler(private val context: Context) : (View) -> Unit {
    override fun invoke(view: View) {
        finishActivity(context)
    }
}

/*
 * Click listener that finishes the activity behind the given context, whichever view was clicked.
 */
package com.pelbemex.module.mine.family.member.apply

import android.content.Context
import android.view.View
import com.pelbemex.base.exts.ContextUtils

class ContextClickHandler(
    private val context: Context
) : (View) -> Unit {
    override fun invoke(v: View) {
        ContextUtils.finishActivity(context)
    }
}

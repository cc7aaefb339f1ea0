/*
 * Click listener that ignores the clicked view and finishes the activity behind the context it was
 * built with.
 */
package com.pelbemex.module.mine.family_new

import android.content.Context
import android.view.View
import com.pelbemex.base.exts.ContextUtils

class ContextClickHandler2(private val context: Context) : (View) -> Unit {
    override fun invoke(view: View) {
        ContextUtils.finishActivity(context)
    }
}

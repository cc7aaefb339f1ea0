/*
 * Makes a click callback that ignores the clicked view and finishes the activity behind the stored
 * context.
 */
package com.pelbemex.module.mine.family_new.center

import android.content.Context
import android.view.View
import com.pelbemex.base.exts.ContextUtils

class ContextClickHandler(@JvmField val context: Context) : (View) -> Unit {
    override fun invoke(it: View) {
        ContextUtils.finishActivity(context)
    }
}

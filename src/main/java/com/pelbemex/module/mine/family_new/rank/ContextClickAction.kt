/*
 * Click handler that ignores the clicked view and finishes the activity behind the stored context
 * through ContextUtils.
 */
package com.pelbemex.module.mine.family_new.rank

import android.content.Context
import android.view.View
import com.pelbemex.base.exts.ContextUtils

class ContextClickAction(val context: Context) : Function1<View, Unit> {
    override fun invoke(view: View) {
        ContextUtils.finishActivity(context)
    }
}

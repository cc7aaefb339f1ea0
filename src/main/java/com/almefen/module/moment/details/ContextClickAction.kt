/*
 * Click handler that ignores the clicked view and finishes the activity behind the held context.
 */
package com.almefen.module.moment.details

import android.content.Context
import android.view.View
import com.pelbemex.base.exts.ContextUtils

class ContextClickAction(private val context: Context) : Function1<View, Unit> {

    override fun invoke(view: View) {
        ContextUtils.finishActivity(context)
    }
}

/*
 * Click handler that finishes the activity behind the given context, whichever view was clicked.
 */
package com.pelbemex.module.login.login.phone

import android.content.Context
import android.view.View
import com.pelbemex.base.exts.ContextUtils

class ContextClickHandler(val context: Context) : Function1<View, Unit> {
    override fun invoke(view: View): Unit {
        ContextUtils.finishActivity(context)
        return Unit
    }
}

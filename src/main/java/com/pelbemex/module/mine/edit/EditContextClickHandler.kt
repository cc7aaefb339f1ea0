/*
 * Click handler that closes the activity of the given context through ContextUtils, whichever view
 * was clicked.
 */
package com.pelbemex.module.mine.edit

import android.content.Context
import android.view.View
import com.pelbemex.base.exts.ContextUtils

class EditContextClickHandler(private val context: Context) : Function1<View, Unit> {
    override fun invoke(bt: View) {
        ContextUtils.finishActivity(context)
    }
}

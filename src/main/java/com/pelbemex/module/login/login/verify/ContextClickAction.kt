/*
 * Click handler that closes the activity behind the given context through ContextUtils, whichever
 * view was clicked.
 */
package com.pelbemex.module.login.login.verify

import android.content.Context
import android.view.View
import com.pelbemex.base.exts.ContextUtils

class ContextClickAction(private val context: Context) : (View) -> Unit {

    override fun invoke(p1: View) {
        ContextUtils.finishActivity(context)
    }
}

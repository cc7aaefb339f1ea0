/*
 * View callback that passes its stored context to ContextUtils.finishActivity, ignoring which view
 * was clicked.
 */
package com.pelbemex.module.chat.family

import android.content.Context
import android.view.View
import com.pelbemex.base.exts.ContextUtils

class ContextClickHandler(val context: Context) : Function1<View, Unit> {

    override fun invoke(it: View) {
        ContextUtils.finishActivity(context)
    }
}

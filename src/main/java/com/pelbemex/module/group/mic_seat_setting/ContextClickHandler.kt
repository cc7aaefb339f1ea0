/*
 * A click callback that finishes the activity behind the given context, whichever view was
 * clicked.
 */
package com.pelbemex.module.group.mic_seat_setting

import android.content.Context
import android.view.View
import com.pelbemex.base.exts.ContextUtils

class ContextClickHandler(private val context: Context) : Function1<View, Unit> {
    override fun invoke(v: View) {
        ContextUtils.finishActivity(context)
    }

}

package com.pelbemex.module.chat.family

import android.content.Context
import android.view.View
import com.pelbemex.base.exts.ContextUtils
import functions.OneArgFunction

class ContextClickHandler(val context: Context) : OneArgFunction<View, Unit> {

    /**
     * The clicked view is ignored, and the activity behind context is finished.
     */
    override fun invoke(it: View) {
        ContextUtils.finishActivity(context)
    }
}

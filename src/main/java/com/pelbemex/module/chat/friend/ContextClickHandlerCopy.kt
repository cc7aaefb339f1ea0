/*
 * Same behavior: any click, on whatever view, hands the stored context to
 * ContextUtils.finishActivity.
 */
package com.pelbemex.module.chat.friend

import android.content.Context
import android.view.View
import com.pelbemex.base.exts.ContextUtils

class ContextClickHandlerCopy(val context: Context) : (View) -> Unit {
    override fun invoke(view: View) {
        ContextUtils.finishActivity(context)
    }
}

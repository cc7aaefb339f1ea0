/*
 * Click handler used as a (View) -> Unit lambda; ignores the clicked view and passes its stored
 * context to ContextUtils.finishActivity.
 */
package com.pelbemex.module.chat.im.redpacket

import android.content.Context
import android.view.View
import com.pelbemex.base.exts.ContextUtils

class ContextClickListener2(context: Context) : Function1<View, Unit> {
    val context: Context = context

    override fun invoke(arg: View) {
        ContextUtils.finishActivity(this.context)
    }
}

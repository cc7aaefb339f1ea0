/*
 * Closes the activity of the captured context whenever the attached view is clicked.
 */
package com.pelbemex.module.chat.im.redpacket

import android.content.Context
import android.view.View
import com.pelbemex.base.exts.ContextUtils

class ContextClickListener(private val context: Context) : (View) -> Unit {
    override fun invoke(p1: View) = p1.run { ContextUtils.finishActivity(context) }
}

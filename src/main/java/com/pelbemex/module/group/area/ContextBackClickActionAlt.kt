/*
 * Identical to ContextBackClickAction; GroupAreaFilterActivity passes it to its back button's
 * onClick instead.
 */
package com.pelbemex.module.group.area

import android.content.Context
import android.view.View
import com.pelbemex.base.exts.finishActivity

class ContextBackClickActionAlt(private val context: Context) : (View) -> Unit {
    override fun invoke(view: View) {
        finishActivity(context)
    }
}

/*
 * A click listener that ignores the clicked view and passes the stored context to
 * ContextUtils.finishActivity.
 */
package com.pelbemex.module.mine.family_new.rank

import android.content.Context
import android.view.View
import com.pelbemex.base.exts.ContextUtils

class RankContextClickHandler(context: Context): (View) -> Unit {
    private val context: Context
    init {
        this.context = context
    }
    override fun invoke(p1: View) {
        ContextUtils.finishActivity(context)
    }
}

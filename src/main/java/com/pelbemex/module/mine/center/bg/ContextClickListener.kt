/*
 * Click listener that calls the finishActivity extension on its context, whatever view was
 * clicked.
 */
package com.pelbemex.module.mine.center.bg

import android.content.Context
import android.view.View
import com.pelbemex.base.exts.finishActivity

/**
 * 点击
 */
class ContextClickListener(@JvmField val context: Context) : (View) -> Unit {

    override fun invoke(view: View) {
        context.finishActivity()
    }

}

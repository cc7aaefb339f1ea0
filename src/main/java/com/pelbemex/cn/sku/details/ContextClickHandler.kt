/*
 * Click callback that ignores the clicked view and calls finishActivity on the context it was
 * built with.
 */
package com.pelbemex.cn.sku.details

import android.content.Context
import android.view.View
import com.pelbemex.base.exts.finishActivity

class ContextClickHandler(private val context: Context) : (View) -> Unit {

    override fun invoke(p1: View) {
        context.finishActivity()
    }
}

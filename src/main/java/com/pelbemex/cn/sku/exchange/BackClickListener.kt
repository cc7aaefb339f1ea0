/*
 * Click handler that closes the screen through the context's finishActivity extension.
 */
package com.pelbemex.cn.sku.exchange

import android.content.Context
import android.view.View
import com.pelbemex.base.exts.finishActivity

class BackClickListener(private val context: Context) : (View) -> Unit {

    override fun invoke(it: View) {
        context.finishActivity()
    }
}

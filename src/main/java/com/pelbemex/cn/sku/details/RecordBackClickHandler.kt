/*
 * Back-button click handler that ignores the clicked view and finishes the activity behind the
 * held context; SKURecordActivity uses it.
 */
package com.pelbemex.cn.sku.details

import android.content.Context
import android.view.View
import com.pelbemex.base.exts.finishActivity

class RecordBackClickHandler(private val context: Context) : (View) -> Unit {
    override fun invoke(v: View) {
        context.finishActivity()
    }
}

/*
 * Click listener that ignores the clicked view and passes the captured context to
 * ContextUtils.finishActivity.
 */
package com.pelbemex.module.login.login.area

import android.content.Context
import android.view.View
import com.pelbemex.base.exts.ContextUtils

/** 地区国家页：(View) -> finishActivity(Context) */
class ContextClickHandler(val context: Context) : (View) -> Unit {
    override fun invoke(p1: View) {
        ContextUtils.finishActivity(context)
    }
}

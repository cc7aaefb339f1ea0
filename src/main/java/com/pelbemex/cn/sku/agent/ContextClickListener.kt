/*
 * Closes the activity behind the stored context; it is used as the click action of the top-bar
 * back button.
 */
package com.pelbemex.cn.sku.agent

import android.content.Context
import android.view.View
import com.pelbemex.base.exts.ContextUtils

/**
 * 设置点击事件
 */
class ContextClickListener(private val context: Context) : (View) -> Unit {
    override fun invoke(view: View) {
        ContextUtils.finishActivity(context)
    }
}

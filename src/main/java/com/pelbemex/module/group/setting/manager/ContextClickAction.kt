/*
 * Click handler that finishes the activity behind the given context through ContextUtils, whatever
 * view was clicked.
 */
package com.pelbemex.module.group.setting.manager

import android.content.Context
import android.view.View
import com.pelbemex.base.exts.ContextUtils

/**
 * Context 点击关闭页面
 */
class ContextClickAction(
    private val context: Context
) : (View) -> Unit {
    override fun invoke(view: View) {
        ContextUtils.finishActivity(context)
    }
}

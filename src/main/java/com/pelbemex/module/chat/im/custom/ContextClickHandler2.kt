/*
 * Click handler that ignores the clicked view and hands its stored context to
 * ContextUtils.finishActivity on every click.
 */
package com.pelbemex.module.chat.im.custom

import android.content.Context
import android.view.View
import com.pelbemex.base.exts.ContextUtils

/**
 * 上下文（context）点击处理（第二种）
 *
 * @property context Context
 */
class ContextClickHandler2(val context: Context) : (View) -> Unit {

    override fun invoke(it: View) {
        ContextUtils.finishActivity(context)
    }
}

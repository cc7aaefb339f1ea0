/*
 * Each click calls ContextUtils.finishActivity on the constructor's context. The view argument is
 * unused.
 */
package com.pelbemex.module.mine.edit

import android.content.Context
import android.view.View
import com.pelbemex.base.exts.ContextUtils

class ContextClickHandlerTwo(private val context: Context) : Function1<View, Unit> {
    /**
     * 处理点击事件，关闭当前Activity
     */
    override fun invoke(view: View) {
        ContextUtils.finishActivity(context)
    }
}

/*
 * Click callback that finishes the activity behind the given context and ignores the clicked view.
 */
package com.pelbemex.module.mine.center

import android.content.Context
import android.view.View
import com.pelbemex.base.exts.finishActivity

/**
 * 按钮点击回调
 */
class ContextDialogClickHandler(
    private val context: Context
) : (View) -> Unit {

    override fun invoke(it: View) {
        context.finishActivity()
    }
}

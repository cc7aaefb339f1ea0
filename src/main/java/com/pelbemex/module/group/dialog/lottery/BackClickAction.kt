/*
 * Click handler that ignores the clicked view and finishes the activity behind the stored context
 * through finishActivity.
 */
package com.pelbemex.module.group.dialog.lottery

import android.content.Context
import android.view.View
import com.pelbemex.base.exts.finishActivity

class BackClickAction(
    /**
     * 上下文 - 用于关闭宿主页面
     */
    private val context: Context
) : (View) -> Unit {

    override fun invoke(target: View) {
        finishActivity(context)
    }
}

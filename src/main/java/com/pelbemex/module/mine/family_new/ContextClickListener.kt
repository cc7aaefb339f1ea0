package com.pelbemex.module.mine.family_new

import android.content.Context
import android.view.View
import com.pelbemex.base.exts.finishActivity

/**
 * 点击后 对 context 调用 finishActivity 的 clickListener 事件
 */
class ContextClickListener(
    private val context: Context
) : (View) -> Unit {
    /**
     * The clicked view is ignored, and any click finishes the activity.
     */
    override operator fun invoke(it: View) {
        finishActivity(context)
    }
}

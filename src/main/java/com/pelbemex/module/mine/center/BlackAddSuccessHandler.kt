/*
 * Callback for a successful block request: it shows the success toast and sets the activity's
 * blockState to 1, whatever argument it receives.
 */
package com.pelbemex.module.mine.center

import com.pelbemex.base.exts.showToastRes
import com.pelbemex.module.mine.R

/**
 * 处理 拉黑成功处理
 */
class BlackAddSuccessHandler(
    private val activity: ProfileCenterActivity
) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        showToastRes(R.string.str_app_black_add_success)
        activity.blockState = 1
    }
}

/*
 * Waits one second inside the calling coroutine, then shows the phone-bound success toast; no
 * toast appears if the coroutine is cancelled first.
 */
package com.pelbemex.module.mine.account

import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.module.mine.StringRes
import kotlinx.coroutines.delay

//延迟1秒绑定成功
internal suspend fun delayedBoundToast() {
    delay(1000)
    ToastHelper.showToastRes(StringRes.str_phone_succeed_bound)
}

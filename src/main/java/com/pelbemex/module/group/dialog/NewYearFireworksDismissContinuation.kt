/*
 * Waits five seconds, then dismisses; cancelling the coroutine first skips the dismissal.
 */
package com.pelbemex.module.group.dialog

import kotlinx.coroutines.delay

/**
 * 5 秒后自动关闭烟花弹窗。
 */
internal suspend fun NewYearFireworksFragment.dismissAfterDelay() {
    delay(5_000)
    dismissAllowingStateLoss()
}

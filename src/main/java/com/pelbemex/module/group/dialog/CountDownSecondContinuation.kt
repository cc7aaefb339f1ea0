/*
 * Runs the action after a one-second delay, only while the scope is active; cancellation during
 * the delay skips it.
 */
package com.pelbemex.module.group.dialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.countDownSecond(action: Runnable) {
    if (isActive) {
        delay(1000L)
        action.run()
    }
}

/*
 * Suspends for 1500 ms, then runs detectOnce with the application context.
 */
package com.pelbemex.app

import kotlinx.coroutines.delay

suspend fun AppApplication.scheduleEnvironmentCheck() {
    delay(1500L)

    detectOnce(applicationContext)
}

/*
 * Runs a suspending detection block until one result is stored and publishes that result through
 * resultFlow. The atomic flag keeps overlapping callers from running the block twice, and an
 * exception or cancellation leaves the result null, so a later call retries.
 */
package com.pelbemex.appclone.diagnostics

import com.pelbemex.service.entity.AppCloneDetectionResult
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AppCloneDetectionSession {
    private val running = AtomicBoolean(false)
    private val mutableResult = MutableStateFlow<AppCloneDetectionResult?>(null)

    val resultFlow: StateFlow<AppCloneDetectionResult?> =
        mutableResult.asStateFlow()

    suspend fun runOnce(
        block: suspend () -> AppCloneDetectionResult
    ) {
        coroutineContext.ensureActive()
        if (mutableResult.value != null) return

        // 已有检测在进行中时直接返回
        if (!running.compareAndSet(false, true)) {
            return
        }

        try {
            // Rechecked after winning the flag, because a run that finished between the first
            // check and compareAndSet would otherwise be repeated.
            if (mutableResult.value != null) return
            val result = block()
            coroutineContext.ensureActive()
            mutableResult.value = result
        } finally {
            running.set(false)
        }
    }
}

/*
 * Runs one clone and emulator detection pass through the shared session and builds an
 * AppCloneDetectionResult for it. CloneDiagnostics collects both sets of check results.
 * CloneSignalMatcher reduces each set to a single status, and the elapsed time is attached. Any
 * failure other than cancellation becomes an ERROR result instead of an exception.
 */
package com.pelbemex.app

import android.content.Context
import android.os.SystemClock
import com.pelbemex.base.exts.logDebug
import com.pelbemex.appclone.diagnostics.CloneDiagnostics
import com.pelbemex.appclone.diagnostics.CloneSignalMatcher
import com.pelbemex.service.entity.AppCloneCheckResult
import com.pelbemex.service.entity.AppCloneCheckStatus
import com.pelbemex.service.entity.AppCloneDetectionResult
import kotlinx.coroutines.coroutineScope
import java.util.concurrent.CancellationException

suspend fun detectOnce(
    context: Context,
) {
    // The coroutineScope makes the caller wait until the session's block completes.
    coroutineScope {
        // The block's last expression, a success or an error result, is what it hands back to the
        // session.
        CloneDiagnosticsHolder.diagnostics.runOnce {
            // elapsedRealtime is monotonic, so the duration is unaffected by wall-clock changes;
            // started at 1000 and finished at 1250 gives 250 ms.
            val startedAt = SystemClock.elapsedRealtime()
            try {
                // The application context is used so the diagnostics never hold on to an Activity.
                val diagnostics = CloneDiagnostics(context.getApplicationContext())
                val clone = diagnostics.runAllChecks()
                val emulator = diagnostics.runEmulatorChecks()
                val cloneStatus = CloneSignalMatcher.aggregateStatuses(clone.map { it.status })
                val emulatorStatus = CloneSignalMatcher.aggregateStatuses(emulator.map { it.status })
                val durationMillis = SystemClock.elapsedRealtime() - startedAt
                val appCloneDetectionResult =
                    AppCloneDetectionResult(cloneStatus, emulatorStatus, clone, emulator, durationMillis)
                val message = "clone=" + appCloneDetectionResult.cloneStatus + ", emulator=" + appCloneDetectionResult.emulatorStatus + ", durationMs=" + appCloneDetectionResult.durationMillis
                logDebug(message)
                appCloneDetectionResult
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine still cancels instead of reporting an
                // ERROR result.
                throw e
            } catch (e: Exception) {
                val status = AppCloneCheckStatus.ERROR
                val errorResult = AppCloneCheckResult(status, "errorType=" + e.javaClass.simpleName, "startup")
                // Both statuses are ERROR, and both lists hold the same single entry naming the
                // exception class.
                AppCloneDetectionResult(status, status, listOf(errorResult), listOf(errorResult), SystemClock.elapsedRealtime() - startedAt)
            }
        }
    }
}

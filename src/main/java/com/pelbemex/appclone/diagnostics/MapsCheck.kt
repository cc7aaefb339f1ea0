/*
 * Reads this process's memory map line by line, looking for clone signals tied to the package
 * name. Line, character and 250 ms budgets cap the scan, and the result reports lines read,
 * completeness and clues.
 */
package com.pelbemex.appclone.diagnostics

import android.os.SystemClock
import com.pelbemex.service.entity.AppCloneCheckResult
import java.io.File
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

internal class MapsCheck(private val context: CloneDiagnostics) {
    suspend operator fun invoke(): AppCloneCheckResult =
        context.runCheck("environment.maps") {
            val started = SystemClock.elapsedRealtime()
            val clues = linkedSetOf<String>()
            var lines = 0
            // Sums line lengths in characters without terminators, so this only approximates the
            // bytes read.
            var bytes = 0
            var eof = false
            File("/proc/self/maps").bufferedReader().use { reader ->
                // Stops at the first clue or once the line, character or time budget is spent.
                while (lines < 8192 &&
                    bytes < 2097152 &&
                    SystemClock.elapsedRealtime() - started < 250L
                ) {
                    // Lets cancellation of the calling coroutine end the scan between lines.
                    coroutineContext.ensureActive()
                    val line = reader.readLine()
                    if (line == null) {
                        eof = true
                        break
                    }
                    lines++
                    bytes += line.length
                    clues += CloneSignalMatcher.findCloneSignalsInMaps(line, context.packageName)
                    if (clues.isNotEmpty()) break
                }
            }
            // Eof is true only when readLine returned null, so a found clue or a spent budget
            // always reports complete=false.
            AppCloneCheckResult(
                CloneSignalMatcher.toCheckStatus(clues.isNotEmpty(), eof),
                "lines=$lines, complete=$eof, clues=$clues",
            )
        }
}

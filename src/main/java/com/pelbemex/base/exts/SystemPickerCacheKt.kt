/*
 * Schedules cleanup of files cached from the system media picker. Each resolved absolute path gets
 * its own unique WorkManager job, which runs SystemPickerCacheCleanupWorker after 24 hours, and
 * the same path-to-work-name mapping is used to cancel it. Scheduling and cancelling both first
 * resolve raw paths through SystemPickerFiles.resolveSystemPickerFile, so a job is found only when
 * both sides resolve to the same absolute path. Nearly every step swallows exceptions, so a
 * failure leaves files unscheduled or jobs still pending, with no signal to the caller.
 */
package com.pelbemex.base.exts

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.pelbemex.base.utils.image.SystemPickerCacheCleanupWorker
import com.pelbemex.base.utils.image.SystemPickerFiles
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

val cleanupScheduled = AtomicBoolean(false)

fun scheduleCacheCleanup(context: Context, filePaths: Set<String>) {
    try {
        if (filePaths.isEmpty()) return
        val app = context.applicationContext ?: context

        val absolutePaths = filePaths
            .mapNotNull { SystemPickerFiles.resolveSystemPickerFile(app, it)?.absolutePath }
            .toSet()

        if (absolutePaths.isEmpty()) return

        val workManager = WorkManager.getInstance(app)

        absolutePaths.forEach { filePath ->
            try {
                val workRequest =
                    OneTimeWorkRequest.Builder(SystemPickerCacheCleanupWorker::class.java)
                        .setInitialDelay(24, TimeUnit.HOURS)
                        .setInputData(
                            Data.Builder()
                                .putString("system_picker_file_path", filePath)
                                .build(),
                        )
                        .build()

                val workName = SystemPickerCacheCleanupWorker.buildWorkName(filePath)

                // REPLACE means scheduling the same file again cancels its pending job and starts
                // the 24-hour delay over.
                workManager.enqueueUniqueWork(
                    workName,
                    ExistingWorkPolicy.REPLACE,
                    workRequest,
                )
            } catch (_: Exception) {
            }
        }

    } catch (_: Exception) {
    }
}

fun collectAbsolutePaths(context: Context, lis: Iterable<LocalMedia>): Set<String> {
    return try {
        // The same path from several media items is kept only once; any exception throws away
        // everything collected and returns an empty set.
        lis.flatMap { getMediaAbsolutePaths(it, context) }.toSet()
    } catch (_: Exception) {
        emptySet()
    }
}

fun getMediaAbsolutePaths(media: LocalMedia, context: Context): Set<String> {
    return try {
        val candidates = listOf(
            media.path,
            media.originalPath,
            media.androidQToPath,
            media.realPath,
            media.cutPath,
            media.compressPath,
        )

        // Candidates that resolve to null are dropped, and fields that point at the same file
        // collapse into one entry.
        candidates
            .mapNotNull { raw ->
                SystemPickerFiles.resolveSystemPickerFile(context, raw)?.absolutePath
            }
            .toSet()

    } catch (_: Exception) {
        emptySet()
    }
}

fun deleteFilesOlderThan(dir: File, cutoffTimeMs: Long, onDeleted: (String) -> Unit) {
    try {
        if (!dir.exists() || !dir.isDirectory) return
        val dirPath = dir.canonicalFile
        dir.listFiles()?.forEach { file ->
            try {
                val fileCanonical = file.canonicalFile
                val lastModified = file.lastModified()
                // canonicalFile resolves symlinks and relative parts, so only regular files whose
                // real parent is dir itself qualify; a link pointing outside dir, or a
                // subdirectory, is skipped.
                val isInDir = try {
                    file.isFile && fileCanonical.parentFile == dirPath
                } catch (e: Exception) {
                    false
                }
                // lastModified gives 0 when it cannot be read, so such files are kept; the cutoff
                // is inclusive, so a file stamped exactly at cutoffTimeMs is deleted.
                if (isInDir && lastModified > 0L && lastModified <= cutoffTimeMs) {
                    if (file.delete()) {
                        onDeleted(fileCanonical.absolutePath)
                    }
                }
            } catch (e: Exception) {
            }
        }
    } catch (e: Exception) {
    }
}

fun cancelCacheCleanup(context: Context, filePaths: LinkedHashSet<String>) {
    // Expects paths already resolved by cancelCleanupFor; if WorkManager cannot be obtained, the
    // whole call returns silently.
    if (filePaths.isEmpty()) return
    val userCancel = try {
        WorkManager.getInstance(context)
    } catch (e: Exception) {
        return
    }

    filePaths.forEach { filePath ->
        try {
            val uniqueWorkName =
                SystemPickerCacheCleanupWorker.buildWorkName(filePath)
            userCancel.cancelUniqueWork(uniqueWorkName)
        } catch (e: Exception) {
        }
    }
}

fun cancelCleanupFor(context: Context, filePaths: Collection<String>) {
    try {
        if (filePaths.isEmpty()) return

        val app = context.applicationContext ?: context
        val normalizedPaths = filePaths.mapNotNull { raw ->
            SystemPickerFiles.resolveSystemPickerFile(app, raw)?.absolutePath
        }.toCollection(LinkedHashSet())
        if (normalizedPaths.isEmpty()) return

        // Cancellation is handed to the background executor, so this returns before any job is
        // cancelled.
        AppExecutors.runOnBackground {
            cancelCacheCleanup(app, normalizedPaths)
        }
    } catch (_: Exception) {
    }
}

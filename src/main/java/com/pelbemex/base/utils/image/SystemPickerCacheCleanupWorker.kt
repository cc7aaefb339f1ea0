/*
 * Deletes a system picker file whose path arrives in the work input, once resolveSystemPickerFile
 * maps that path to a file.
 */
package com.pelbemex.base.utils.image

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.util.UUID

class SystemPickerCacheCleanupWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {
    override fun doWork(): Result {
        val filePath = inputData.getString("system_picker_file_path")
        SystemPickerFiles.resolveSystemPickerFile(applicationContext, filePath)?.let { file ->
            try {
                file.delete()
            } catch (e: Exception) {
            }
        }
        // Success is returned even when nothing resolved or the deletion failed, so WorkManager
        // never retries.
        return Result.success()
    }

    companion object {
        /**
         * nameUUIDFromBytes is deterministic, so the same path always yields the same work name.
         */
        fun buildWorkName(filePath: String): String {
            val uuid = UUID.nameUUIDFromBytes(filePath.toByteArray())
            return "system_picker_cache_cleanup_$uuid"
        }
    }
}

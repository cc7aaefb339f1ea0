/*
 * WorkManager worker whose doWork reports success right away without doing any work.
 */
package com.pelbemex.base.time

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

class TimeWorker(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {
    override fun doWork(): Result {
        return Result.success()
    }
}

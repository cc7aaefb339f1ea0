package com.pelbemex.cache

import app.download.LoggingDownloadListener
import com.liulishuo.okdownload.DownloadContext
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.pelbemex.service.entity.cache.DLInfo

/**
 * When a task completes, records the saved file's path for the DLInfo held under tag key 0.
 */
internal class DownloadListener2(private val manager: LaunchCacheManager) : LoggingDownloadListener() {

    override fun taskEnd(
        task: DownloadContext,
        downloadTask: DownloadTask,
        cause: EndCause,
        exception: Exception?,
        code: Int
    ) {
        // Superclass handling runs before the path is recorded.
        super.taskEnd(task, downloadTask, cause, exception, code)
        // Any failure, including a missing tag, is printed rather than thrown.
        try {
            val dlInfo = downloadTask.getTag(0)
            if (dlInfo is DLInfo && cause == EndCause.COMPLETED) {
                // Nothing is recorded when the task has no file.
                downloadTask.file?.apply {
                    DLManager.getInstance().dlAddCachedPath(dlInfo, absolutePath)
                    val tag = manager.TAG
                    downloadTask.info
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}

/*
 * Ends a timing download from dlTestImage. Whatever the end cause, it deletes the downloaded file
 * and, when AppRouter.appProvider is set, reports an event with the URL, "finish" set to "true"
 * and the elapsed milliseconds.
 */
package com.pelbemex.cache

import app.download.AbsOkDownloadListener
import com.blankj.utilcode.util.FileUtils
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.SpeedCalculator
import com.liulishuo.okdownload.core.cause.EndCause
import router.AppRouter

class TestImageDownloadCallback(
    private val url: String,
    private val startTime: Long
) : AbsOkDownloadListener() {

    override fun taskEnd(task: DownloadTask, cause: EndCause, e: Exception?, info: SpeedCalculator) {
        super.taskEnd(task, cause, e, info)
        try {
            FileUtils.delete(task.file)
            // restime is the end time minus startTime; for example, a start at 1000 ms and an end
            // at 1450 ms gives "450".
            val map = mapOf("url" to url, "finish" to "true", "restime" to (System.currentTimeMillis() - startTime).toString())
            AppRouter.appProvider?.reportEvents(map)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        e?.printStackTrace()
    }
}

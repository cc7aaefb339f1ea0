/*
 * Turns OkDownload events for one APK download into the caller's callbacks. Progress is forwarded
 * as it arrives. When the task ends, success is reported only if the download completed and left a
 * file named fileName beside the task's file. Every failure goes to onError with code -1 and
 * either the exception message or a message prefixed with the manager's TAG.
 */
package com.pelbemex.cache

import app.download.AbsOkDownloadListener
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.SpeedCalculator
import com.liulishuo.okdownload.core.cause.EndCause
import java.io.File

class ApkDownloadCallback(
    private val onError: (code: Int, msg: String) -> Unit,
    private val manager: DLManager,
    private val fileName: String,
    private val onSuccess: (url: String, file: File) -> Unit,
    private val url: String,
    private val onProgress: (progress: Float) -> Unit
) : AbsOkDownloadListener() {

    /**
     * The check looks for fileName in the directory of the task's recorded file, so fileName must
     * match the name the task was built with; dlApkFile passes the same apkFileName to both.
     */
    override fun taskEnd(task: DownloadTask, cause: EndCause, e: Exception?, info: SpeedCalculator) {
        if (cause == EndCause.COMPLETED) {
            val breakpointInfo = task.info
            val file = breakpointInfo?.file
            if (file != null) {
                val newFile = File(file.parentFile, fileName)
                if (newFile.exists()) {
                    onSuccess.invoke(url, newFile)
                } else {
                    val errorMsg = manager.TAG + " dlFile successed rename file is not exist"
                    onError.invoke(-1, errorMsg)
                }
            } else {
                val errorMsg = e?.message ?: (manager.TAG + " dlFile successed file is empty")
                onError.invoke(-1, errorMsg)
            }
        } else {
            e?.printStackTrace()
            val errorMsg = e?.message ?: (manager.TAG + " dlFile exception on download")
            onError.invoke(-1, errorMsg)
        }
    }

    override fun onProgressChanged(task: DownloadTask, info: SpeedCalculator, progress: Float) {
        onProgress.invoke(progress)
    }
}

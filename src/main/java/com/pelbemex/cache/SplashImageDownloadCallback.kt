/*
 * Finishes a splash image download started by dlSplashImage. A completed, non-empty file is
 * renamed to "splash_" plus the URL's MD5 and image suffix in the same directory, then handed to
 * onSuccess. Any other end cause, an invalid file, a failed delete of an older file, a failed
 * rename or an exception goes to onError with code -1, and onSuccess is then not called.
 */
package com.pelbemex.cache

import app.download.AbsOkDownloadListener
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.FileUtils
import com.pelbemex.base.utils.FormatUtils
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.SpeedCalculator
import com.liulishuo.okdownload.core.cause.EndCause
import java.io.File

class SplashImageDownloadCallback(
    private val onError: (code: Int, msg: String) -> Unit,
    private val manager: DLManager,
    private val url: String,
    private val onSuccess: (file: File) -> Unit
) : AbsOkDownloadListener() {

    override fun taskEnd(task: DownloadTask, cause: EndCause, e: Exception?, info: SpeedCalculator) {
        super.taskEnd(task, cause, e, info)
        if (cause != EndCause.COMPLETED) {
            e?.printStackTrace()
            val msg = e?.message ?: (manager.TAG + " dlSplashImage download failed endCause=" + cause)
            onError.invoke(-1, msg)
            return
        }

        // renamed is set only after every check passes. Calling onSuccess after the try keeps
        // exceptions thrown by the success callback from being reported as download errors.
        var renamed: File? = null
        try {
            val apk = task.file
            if (apk == null || !apk.isFile || apk.length() <= 0) {
                val apkFileInvalid = manager.TAG + " dlSplashImage completed but file is invalid"
                onError.invoke(-1, apkFileInvalid)
                return
            }
            val urlSig = EncryptUtils.encryptMD5ToString(url)
            val ext = FormatUtils.getImageSuffix(url)
            val fileName = "splash_$urlSig$ext"
            val newFile = File(apk.parentFile, fileName)
            // An existing file with the target name is deleted first so the rename can succeed; if
            // that delete fails, the task stops and the old file stays in place.
            if (newFile.exists() && !FileUtils.delete(newFile)) {
                val deleteFailed = manager.TAG + " dlSplashImage delete old file failed"
                onError.invoke(-1, deleteFailed)
                return
            }
            if (!FileUtils.rename(apk, fileName) || !newFile.isFile || newFile.length() <= 0) {
                val renameFailed = manager.TAG + " dlSplashImage rename file failed"
                onError.invoke(-1, renameFailed)
                return
            }
            renamed = newFile
        } catch (throwable: Exception) {
            throwable.printStackTrace()
            val msg = manager.TAG + " dlSplashImage exception message=" + throwable.message
            onError.invoke(-1, msg)
        }
        renamed?.let { onSuccess.invoke(it) }
    }
}

package com.pelbemex.cache

import com.pelbemex.service.entity.cache.DLInfo

/**
 * When a task ends, records the saved file's path for the DLInfo held at index 0 of r.
 */
internal class DownloadListener2(private val manager: AppLaunchCache) : c2.a_2() {

    override fun a(
        task: com.liulishuo.okdownload.a_2,
        downloadTask: com.liulishuo.okdownload.d,
        cause: g8.a_2,
        exception: Exception?,
        code: Int
    ) {
        // Superclass handling runs before the path is recorded.
        super.a(task, downloadTask, cause, exception, code)
        // Any failure, including an empty r, is printed rather than thrown.
        try {
            val dlInfo = downloadTask.r?.get(0)
            if (dlInfo is DLInfo) {
                // Nothing is recorded when s() returns null.
                downloadTask.s()?.apply {
                    DLManager.getInstance().dlAddCachedPath(dlInfo, absolutePath)
                    val tag = manager.TAG
                    downloadTask.t()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}

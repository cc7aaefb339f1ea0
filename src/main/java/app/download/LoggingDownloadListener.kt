/*
 * Logs the end of each task in a DownloadContext and the end of the whole queue. Subclasses may
 * override taskEnd but not queueEnd.
 */
package app.download

import com.pelbemex.base.exts.logWithParams
import com.liulishuo.okdownload.DownloadContext
import com.liulishuo.okdownload.DownloadContextListener
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause

open class LoggingDownloadListener : DownloadContextListener {
    public override fun taskEnd(
        p0: DownloadContext,
        t: DownloadTask,
        p2: EndCause,
        e: Exception?,
        i: Int
    ) {
        // Building the message reads the task info and tag 0, so any exception is printed instead
        // of reaching the caller.
        try {
            logWithParams("AbsDownloadContextListener taskEnd url=${t.url} totalLength=${t.info?.totalLength} breakInfo=${t.info} p2=$p2 p3=$e p4=$i baseDownloadInfo=${t.getTag(0)}", null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    final override fun queueEnd(p0: DownloadContext) {
        logWithParams("AbsDownloadContextListener queueEnd", null)
    }
}

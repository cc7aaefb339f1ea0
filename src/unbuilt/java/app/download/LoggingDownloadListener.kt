package app.download

import com.pelbemex.base.exts.logWithParams
import com.liulishuo.okdownload.b
import com.liulishuo.okdownload.d

open class LoggingDownloadListener : b {
    public override fun a(
        p0: com.liulishuo.okdownload.a_2,
        t: d,
        p2: g8.a_2,
        e: Exception?,
        i: Int
    ) {
        // Building the message calls several getters; any exception is printed instead of leaving
        // the callback.
        try {
            logWithParams("AbsDownloadContextListener taskEnd url=${t.c} totalLength=${t.t()?.d()} breakInfo=${t.t()} p2=$p2 p3=$e p4=$i baseDownloadInfo=${t.r?.get(0)}", null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    final override fun b(p0: com.liulishuo.okdownload.a_2) {
        logWithParams("AbsDownloadContextListener queueEnd", null)
    }
}

package app.download

import com.pelbemex.base.exts.logWithParams
import com.liulishuo.okdownload.core.breakpoint.c_2
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend
import com.liulishuo.okdownload.d
import com.liulishuo.okdownload.h_2

/**
 * Logs every stage; only progress is forwarded, through onProgressChanged, and only that and c
 * stay overridable.
 */
abstract class AbsOkDownloadListener : com.liulishuo.okdownload.core.listener.d() {
    val tag: String = "AbsOkDownloadListener"


    final override fun e(t: d) {
        logWithParams("$tag taskStart url=${t.c}", null)
    }

    final override fun p(
        t: d,
        info: c_2,
        p3: Listener4SpeedAssistExtend.b
    ) {
        // Kept because f computes percentages from it; it stays 0 until this runs.
        mTotalDownloadLength = info.d()
        logWithParams("$tag infoReady url=${t.c}", mapOf("mTotalDownloadLength1" to mTotalDownloadLength, "mTotalDownloadLength2" to info.e()))
    }

    final override fun j(
        t: d,
        i: Int,
        i2: Int,
        map: Map<*, *>
    ) {
        logWithParams("$tag connectEnd url=${t.c}", null)
    }

    final override fun o(
        t: d,
        i: Int,
        map: Map<*, *>
    ) {
        logWithParams("$tag connectStart url=${t.c}", null)
    }

    final override fun m(
        t: d,
        i: Int,
        j: Long,
        breakpointInfo: h_2
    ) {
        logWithParams("$tag progressBlock url=${t.c}", mapOf("p1" to i, "p2" to j))
    }

    final override fun f(
        t: d,
        j: Long,
        breakpointInfo: h_2
    ) {
        // Percent of the stored total: 250 of 1000 gives 25.0; a total of 0 gives Infinity or NaN,
        // not an exception.
        var progress: Float = j.toFloat() / mTotalDownloadLength.toFloat() * 100f
        logWithParams("$tag progress url=${t.c}", mapOf("p1" to j, "percent" to progress))
        onProgressChanged(t, breakpointInfo, progress)
    }

    /**
     * Called after each progress log with the percent from f; the default only logs.
     */
    open fun onProgressChanged(
        t: d,
        breakpointInfo: h_2,
        progress: Float
    ) {
        logWithParams("$tag onProgressChanged url=${t.c} progress=$progress%", null)
    }

    final override fun g(
        t: d,
        breakpointInfo: h_2
    ) {
        logWithParams("$tag blockEnd url=${t.c} $t", null)
    }

    override fun c(
        t: d,
        p1: g8.a_2,
        e: Exception?,
        breakpointInfo: h_2?
    ) {
        logWithParams("$tag taskEnd url=${t.c}", null)
    }

    // 保存totalLength的字段
    var mTotalDownloadLength: Long = 0L
}

/*
 * Logs each okdownload lifecycle callback with the task URL and turns byte progress into a
 * percentage. infoReady has to run before progress, because it stores the task's total length in
 * mTotalDownloadLength. progress divides the downloaded offset by that length and passes the
 * percent to onProgressChanged. Every callback here except taskEnd is final, so subclasses react
 * through taskEnd and the onProgressChanged hook.
 */
package app.download

import com.pelbemex.base.exts.logWithParams
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.SpeedCalculator
import com.liulishuo.okdownload.core.breakpoint.BlockInfo
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend

abstract class AbsOkDownloadListener : DownloadListener4WithSpeed() {
    val tag: String = "AbsOkDownloadListener"


    final override fun taskStart(t: DownloadTask) {
        logWithParams("$tag taskStart url=${t.url}", null)
    }

    final override fun infoReady(
        t: DownloadTask,
        info: BreakpointInfo,
        fromBreakpoint: Boolean,
        p3: Listener4SpeedAssistExtend.Listener4SpeedModel
    ) {
        // Kept because progress computes percentages from it; it stays 0 until this runs.
        mTotalDownloadLength = info.totalLength
        // Logs the already-downloaded offset next to the total length so the two can be compared.
        logWithParams("$tag infoReady url=${t.url}", hashMapOf("mTotalDownloadLength1" to mTotalDownloadLength, "mTotalDownloadLength2" to info.totalOffset))
    }

    final override fun connectEnd(
        t: DownloadTask,
        i: Int,
        i2: Int,
        map: MutableMap<String, MutableList<String>>
    ) {
        logWithParams("$tag connectEnd url=${t.url}", null)
    }

    final override fun connectStart(
        t: DownloadTask,
        i: Int,
        map: MutableMap<String, MutableList<String>>
    ) {
        logWithParams("$tag connectStart url=${t.url}", null)
    }

    final override fun progressBlock(
        t: DownloadTask,
        i: Int,
        j: Long,
        breakpointInfo: SpeedCalculator
    ) {
        // i is the block index and j the offset reported for that block, both logged unchanged.
        logWithParams("$tag progressBlock url=${t.url}", hashMapOf("p1" to i, "p2" to j))
    }

    final override fun progress(
        t: DownloadTask,
        j: Long,
        breakpointInfo: SpeedCalculator
    ) {
        // Float math, not rounded: an offset j of 512 bytes out of 2048 gives 512/2048*100 = 25f.
        var progress: Float = j.toFloat() / mTotalDownloadLength.toFloat() * 100f
        logWithParams("$tag progress url=${t.url}", hashMapOf("p1" to j, "percent" to progress))
        onProgressChanged(t, breakpointInfo, progress)
    }

    /**
     * Called after each progress log with the percent from progress; the default only logs.
     */
    open fun onProgressChanged(
        t: DownloadTask,
        breakpointInfo: SpeedCalculator,
        progress: Float
    ) {
        logWithParams("$tag onProgressChanged url=${t.url} progress=$progress%", null)
    }

    final override fun blockEnd(
        t: DownloadTask,
        blockIndex: Int,
        info: BlockInfo,
        breakpointInfo: SpeedCalculator
    ) {
        logWithParams("$tag blockEnd url=${t.url} $t", null)
    }

    /**
     * Unlike the other callbacks here this is open; an override that skips super loses this log
     * line.
     */
    override fun taskEnd(
        t: DownloadTask,
        p1: EndCause,
        e: Exception?,
        breakpointInfo: SpeedCalculator
    ) {
        logWithParams("$tag taskEnd url=${t.url}", null)
    }

    // 保存totalLength的字段
    var mTotalDownloadLength: Long = 0L
}

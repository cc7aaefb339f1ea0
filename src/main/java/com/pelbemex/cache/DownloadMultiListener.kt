/*
 * Supplies the per-task listener that startMultiDownLoadTask passes to
 * DownloadContext.startOnParallel. Every DownloadListener1 callback is overridden with an empty
 * body, so per-task retry, start, progress and end events are ignored. Batch results reach callers
 * only through the context listener given to dlMultiFiles.
 */
package com.pelbemex.cache

import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.liulishuo.okdownload.core.listener.DownloadListener1
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist

internal class DownloadMultiListener : DownloadListener1() {
    override fun retry(task: DownloadTask, cause: ResumeFailedCause) {}
    override fun taskStart(task: DownloadTask, model: Listener1Assist.Listener1Model) {}
    override fun taskEnd(
        task: DownloadTask,
        cause: EndCause,
        realCause: Exception?,
        model: Listener1Assist.Listener1Model
    ) {}
    override fun progress(task: DownloadTask, currentOffset: Long, totalLength: Long) {}
    override fun connected(task: DownloadTask, blockCount: Int, currentOffset: Long, totalLength: Long) {}
}

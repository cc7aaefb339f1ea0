/*
 * Sends log text to files on one background thread in the app's main process, and as a
 * RemoteLogRequest from any other process. The executor has one thread and a queue of 100. When
 * the queue is full, execute throws a RejectedExecutionException under the default handler.
 * logInBackground catches and prints it, so that entry is dropped.
 */
package com.pelbemex.base.utils

import com.pelbemex.base.exts.getAppInstance
import io.rong.common.SystemUtils
import xlog.remote.RemoteLogRequest
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

object BackgroundLogger {

    private val executor: ThreadPoolExecutor

    // 静态初始化块
    init {
        // 创建固定大小的线程池，这里我们使用一个线程来写日志
        executor = ThreadPoolExecutor(
            1, // 核心线程数
            1, // 最大线程数
            60, // 线程存活时间
            TimeUnit.SECONDS, // 时间单位
            LinkedBlockingQueue(100), // 工作队列
            NamedThreadFactory(0)
        )
    }

    // 提供一个方法来正常关闭线程池
    fun shutdown() {
        executor.shutdown()
        try {
            // Waits up to 60 seconds for queued writes to finish before interrupting them.
            if (!executor.awaitTermination(60, TimeUnit.SECONDS)) {
                executor.shutdownNow()
            }
        } catch (ex: InterruptedException) {
            executor.shutdownNow()
            Thread.currentThread().interrupt()
        }
    }

    fun logInBackground(logContent: String, fileName: String) {
        try {
            val appInstance = getAppInstance()
            if (appInstance != null) {
                val processName = SystemUtils.getCurrentProcessName(appInstance)
                // The default process is named after the package; other processes forward the text
                // instead of writing it locally.
                if (processName == appInstance.packageName) {
                    executor.execute(StringSaveTask(fileName, logContent))
                } else {
                    try {
                        val request = RemoteLogRequest()
                        request.name = fileName
                        request.send(logContent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: OutOfMemoryError) {
        }
    }


}

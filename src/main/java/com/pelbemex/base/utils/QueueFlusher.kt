/*
 * Holds tracking events in a concurrent queue and sends one per run of flushTask, which reposts
 * itself on handler every 8 seconds. Before each send, a queue of more than 50 events is thinned
 * at random.
 */
package com.pelbemex.base.utils

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import com.pelbemex.base.exts.trackEvent
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.random.Random

/**
 * 事件队列：定时从队列中逐条取出事件进行上报
 * 队列超过50条时随机丢弃一部分
 */
object QueueFlusher {
    // 消息队列
    val pendingQueue = ConcurrentLinkedQueue<Map<String, Any>>()

    val lazyInit = lazy { HandlerThread("QueueFlusher") }


    var handler: Handler? = null
    
    /**
     * 刷新任务
     * 大于50时随机筛选删除
     */
    val flushTask = object : Runnable {
        override fun run() {
            try {
                // 先检查队列大小，如果超过50则随机采样
                val currentQueueSize = pendingQueue.size
                // E.g. 60 queued gives removeCount 30; each element from the head is dropped with
                // probability one half until 30 are gone or the end is reached, so fewer may be
                // removed.
                if (currentQueueSize > 50) {
                    // 随机选择要删除的元素
                    val removeCount = (currentQueueSize / 2)
                    val iterator = pendingQueue.iterator()
                    var removed = 0
                    
                    while (iterator.hasNext() && removed < removeCount) {
                        iterator.next()
                        // 随机决定是否删除当前元素
                        if (Random.nextBoolean()) {
                            iterator.remove()
                            removed++
                        }
                    }
                }
                
                // 从队列头部取出一个事件发送
                pendingQueue.poll()?.let { event ->
                    trackEvent(event)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // 每8秒检查一次队列
            handler?.postDelayed(this, 8000)
        }
    }
}

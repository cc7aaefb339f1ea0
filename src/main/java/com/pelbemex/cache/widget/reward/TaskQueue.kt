/*
 * Collects TimedEntity items in a LinkedBlockingQueue with default capacity; enqueue blocks only
 * when it is full.
 */
package com.pelbemex.cache.widget.reward

import app.model.TimedEntity
import java.util.concurrent.LinkedBlockingQueue

class TaskQueue {
    private val queue = LinkedBlockingQueue<TimedEntity>()

    fun enqueue(timedEntity: TimedEntity) {
        queue.put(timedEntity)
    }
}

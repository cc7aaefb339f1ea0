/*
 * Gives a FrameLayout an unbounded FIFO LinkedBlockingQueue of items for subclasses to add to and
 * drain in order; the frame callback does nothing here.
 */
package com.pelbemex.cache.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Choreographer
import android.widget.FrameLayout
import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue

abstract class BasePoolLayout<M> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), Choreographer.FrameCallback {

    open val TAG: String = javaClass.simpleName

    private val effectQueue: BlockingQueue<M> = LinkedBlockingQueue<M>()

    open val queue: BlockingQueue<M>
        get() = effectQueue

    override fun doFrame(frameTimeNanos: Long) {
    }


    @Throws(InterruptedException::class)
    open fun add(m: M?) {
        if (m != null) {
            // The queue has no capacity limit, so put does not block, and null items are skipped.
            effectQueue.put(m)
        }
    }

    open fun clearQueue() {
        effectQueue.clear()
    }

    open fun isEmpty(): Boolean = effectQueue.isEmpty()


    open fun size(): Int {
        return effectQueue.size
    }

    @Throws(InterruptedException::class)
    open fun take(): M {
        // This blocks the calling thread while the queue is empty, so callers should check isEmpty
        // first.
        return effectQueue.take()
    }
}

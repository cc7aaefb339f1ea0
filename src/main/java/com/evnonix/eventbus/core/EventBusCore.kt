package com.evnonix.eventbus.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap

/**
 * Events keyed by name, each name with its own flow. A sticky flow replays its last event to new
 * observers; a plain one delivers only what is posted while the observer listens.
 */
class EventBusCore : ViewModel() {

    private val eventFlows = ConcurrentHashMap<String, MutableSharedFlow<Any>>()

    private val stickyEventFlows = ConcurrentHashMap<String, MutableSharedFlow<Any>>()

    private fun getEventFlow(eventName: String, isSticky: Boolean): MutableSharedFlow<Any> {
        val flows = if (isSticky) stickyEventFlows else eventFlows
        return flows.getOrPut(eventName) {
            MutableSharedFlow(
                replay = if (isSticky) 1 else 0,
                extraBufferCapacity = Int.MAX_VALUE,
                onBufferOverflow = BufferOverflow.SUSPEND
            )
        }
    }

    /** Collects in the calling coroutine until it is cancelled. */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T : Any> observeWithoutLifecycle(eventName: String, isSticky: Boolean, onReceived: (T) -> Unit) {
        getEventFlow(eventName, isSticky).collect { value ->
            try {
                onReceived(value as T)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /** Collects while [owner] is at least at [minActiveState], delivering on [dispatcher]. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> observeEvent(
        owner: LifecycleOwner,
        eventName: String,
        minActiveState: Lifecycle.State,
        dispatcher: CoroutineDispatcher,
        onReceived: (T) -> Unit
    ) {
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(minActiveState) {
                getEventFlow(eventName, false).collect { value ->
                    withContext(dispatcher) {
                        try {
                            onReceived(value as T)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    /** Posts to the plain flow of [eventName] and keeps it as the sticky one's last event. */
    fun postEvent(eventName: String, value: Any) {
        eventFlows[eventName]?.tryEmit(value)
        getEventFlow(eventName, true).tryEmit(value)
    }
}

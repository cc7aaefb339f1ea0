/*
 * Observes and posts app events through one EventBusCore from an application-scoped
 * ViewModelProvider, always keyed by EventBusEntry's class name. Any posted object is wrapped in
 * an EventBusEntry, so observers share one key for all payloads and must tell them apart
 * themselves.
 */
package com.pelbemex.base.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.evnonix.eventbus.core.EventBusCore
import com.evnonix.eventbus.store.ApplicationScopeViewModelProvider
import com.pelbemex.service.entity.event.EventBusEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object EventBusUtils {
    /**
     * Returns the Job launched in scope.
     */
    fun launchObserveEvent(scope: CoroutineScope, onReceived: (EventBusEntry) -> Unit) = scope.launch {
        val core = ApplicationScopeViewModelProvider.viewModelProvider.get(EventBusCore::class.java)
        core.observeWithoutLifecycle(EventBusEntry::class.java.name, false, onReceived)
    }

    /**
     * Delivery uses Dispatchers.Main.immediate, with STARTED passed as the owner's lifecycle
     * state.
     */
    fun observeEvent(owner: LifecycleOwner, onReceived: (EventBusEntry) -> Unit) {
        ApplicationScopeViewModelProvider.viewModelProvider.get(EventBusCore::class.java)
            .observeEvent(owner, EventBusEntry::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, onReceived)
    }

    fun postEvent(event: Any) {
        ApplicationScopeViewModelProvider.viewModelProvider.get(EventBusCore::class.java)
            .postEvent(EventBusEntry::class.java.name, EventBusEntry(event))
    }

}

/** Posts this event through EventBusUtils.postEvent. */
fun Any.post() = EventBusUtils.postEvent(this)

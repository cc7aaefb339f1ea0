/*
 * Shared view model base that is also a lifecycle observer and event-bus subscriber: once added as
 * an observer, onCreate registers it with the event bus helper and onDestroy unregisters it, so
 * those two callbacks must come as a pair. UI change events go through one UIChangeLiveData that
 * is created lazily.
 */
package com.pelbemex.base.basic.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.eventbus.EventBusSubscriber
import com.pelbemex.base.basic.viewmodel.progress.UIChangeLiveData

open class BaseViewModel : ViewModel(), IBaseViewModel, EventBusSubscriber {
    /**
     * Runtime simple class name, so each subclass reports its own name rather than this base's.
     */
    val tag: String = this::class.java.simpleName

    private var uc: UIChangeLiveData<Any>? = null

    /** Created on first read, like [getUC]. */
    val uiChangeLiveData: UIChangeLiveData<Any> get() = getUC()
    val liveData = MutableLiveData<Any?>()

    fun getUC(): UIChangeLiveData<Any> {
        // The first call creates the instance and caches it in uc; later calls return that same
        // object.
        return uc ?: UIChangeLiveData<Any>().also { uc = it }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        EventBusSubscriber.EventBusHelper.register(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        EventBusSubscriber.EventBusHelper.unregister(this)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun isNeededEventBus(): Boolean = false

}

/*
 * LiveData that hands each set value to observers at most once: setValue raises a pending flag and
 * delivery clears it.
 */
package com.pelbemex.base.basic.viewmodel.progress

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

open class SingleLiveEvent<T> : MutableLiveData<T>() {
    /**
     * One flag is shared by every wrapped observer, so with several observers only the first to
     * run receives each value.
     */
    val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        hasActiveObservers()
        // deliver a value only once after it has been set
        super.observe(owner, Observer<T> { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    @MainThread
    final override fun setValue(value: T?) {
        // Raised before super.setValue dispatches, so the wrapper sees true and delivers.
        pending.set(true)
        super.setValue(value)
    }

}

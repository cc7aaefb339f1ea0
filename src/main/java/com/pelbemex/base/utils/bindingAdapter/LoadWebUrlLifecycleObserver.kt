/*
 * Runs a given callback once, when the observed owner is destroyed; the other lifecycle events
 * only call the default implementations.
 */
package com.pelbemex.base.utils.bindingAdapter

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class LoadWebUrlLifecycleObserver(private var onDestroyCallback: (() -> Unit)?) :
    DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        onDestroyCallback?.invoke()
        // Clearing the field turns a second onDestroy into a no-op and drops the reference to the
        // lambda and whatever it captures.
        onDestroyCallback = null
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

}

/*
 * Tracks in a single flag whether the observed owner is resumed; only onPause and onResume change
 * it, and the other callbacks just call super.
 */
package com.pelbemex.base.widget

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ViewLifecycleObserver : DefaultLifecycleObserver {
    /**
     * Starts true, so it reads as resumed before any callback arrives, even if the observer was
     * never registered.
     */
    var resumed = true

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        resumed = false
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        resumed = true

    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

}

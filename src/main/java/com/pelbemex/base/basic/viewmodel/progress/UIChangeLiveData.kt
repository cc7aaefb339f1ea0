/*
 * Single-delivery event that also carries separate event channels for dialog, activity-start and
 * finish signals.
 */
package com.pelbemex.base.basic.viewmodel.progress

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

class UIChangeLiveData<T> : SingleLiveEvent<T>() {

    var showDialogEvent: SingleLiveEvent<Any?>? = null

    /**
     * Built on first access; the other channels stay null until assigned.
     */
    val dismissDialogEvent: SingleLiveEvent<Any?> by lazy { SingleLiveEvent() }

    var startActivityEvent: SingleLiveEvent<Any?>? = null

    var finishEvent: SingleLiveEvent<Any?>? = null

    public override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, observer)
    }


}

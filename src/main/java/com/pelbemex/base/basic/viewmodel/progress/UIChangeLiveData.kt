package com.pelbemex.base.basic.viewmodel.progress

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

class UIChangeLiveData<T> : SingleLiveEvent<T>() {

    var showDialogEvent: SingleLiveEvent<Any?>? = null

    /**
     * Unlike the other events, this one is created on first read, so reading it never returns
     * null.
     */
    var dismissDialogEvent: SingleLiveEvent<Any?>? = null
        get() {
            if (field == null) field = SingleLiveEvent()
            return field
        }

    var startActivityEvent: SingleLiveEvent<Any?>? = null

    var finishEvent: SingleLiveEvent<Any?>? = null

    public override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, observer)
    }


}

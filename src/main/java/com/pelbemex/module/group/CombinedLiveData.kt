package com.pelbemex.module.group

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Holds [combiner] applied to the latest values of [first] and [second]; either source emitting
 * recomputes the value. A source that has not emitted yet counts as null.
 */
class CombinedLiveData(
    first: LiveData<*>,
    second: LiveData<*>,
    val combiner: (Any?, Any?) -> Any?
) : MediatorLiveData<Any?>() {
    var firstValue: Any? = null
    var secondValue: Any? = null

    init {
        val firstObserver = LiveDataSourceObserver(this, 0)
        val secondObserver = LiveDataSourceObserver(this, 1)
        addSource(first) { firstObserver(it) }
        addSource(second) { secondObserver(it) }
    }
}

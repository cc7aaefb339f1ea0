package com.pelbemex.base.basic.viewmodel

import io.reactivex.rxjava3.core.e

/**
 * Subclasses expose their list data through stream; K is not used here.
 */
abstract class BaseListViewModel<K> : BaseViewModel() {
    abstract val stream: e
}

/*
 * List view model base; each subclass supplies the Flowable stream it emits.
 */
package com.pelbemex.base.basic.viewmodel

import io.reactivex.rxjava3.core.Flowable

abstract class BaseListViewModel<K> : BaseViewModel() {
    abstract val stream: Flowable<Any>
}

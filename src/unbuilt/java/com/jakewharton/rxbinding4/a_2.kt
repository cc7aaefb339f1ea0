package com.jakewharton.rxbinding4

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

abstract class a_2<T : Any> : Observable<T>() {
    /** [Observer] will immediately receive the value returned here on subscription.  */
    abstract fun w(): T

    final override fun subscribeActual(observer: Observer<in T>) {
        // y must run first because it calls onSubscribe, which has to precede the initial onNext
        // from w().
        y(observer)
        observer.onNext(w())
    }

    abstract fun y(observer: Observer<in T>)

    /**
     * A new observable instance which does not emit the initial value and only emits
     * subsequent values.
     */
    fun x(): Observable<T> {
        return a_3()
    }

    inner class a_3 : Observable<T>() {
        override fun subscribeActual(observer: Observer<in T>) {
            y(observer)
        }
    }
}

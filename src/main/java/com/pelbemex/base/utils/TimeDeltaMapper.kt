/*
 * An RxJava mapper that turns each incoming Long t into delta minus t; at runtime T and R must
 * both be Long, or the casts throw.
 */
package com.pelbemex.base.utils

class TimeDeltaMapper<T : Any, R : Any>(val delta: Long) : io.reactivex.rxjava3.functions.Function<T, R> {

    override fun apply(t: T): R {
        val newData = delta.minus(t as Long)
        return newData as R
    }
}

/*
 * RxJava predicate that passes a BaseResult only when res is non-null and has an element; instance
 * is a shared copy typed for Any.
 */
package com.pelbemex.cache

import com.talsavel.http.BaseResult
import io.reactivex.rxjava3.functions.Predicate

internal class NonEmptyResultFilter2<T> :
        Predicate<BaseResult<List<T>>> {
    companion object {
        val instance: NonEmptyResultFilter2<Any> = NonEmptyResultFilter2()
    }

    @Throws(Exception::class)
    override fun test(result: BaseResult<List<T>>): Boolean {
        val res = result.res
        return !(res == null || res.isEmpty())
    }
}

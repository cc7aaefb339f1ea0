/*
 * Passes only responses whose res is a non-empty collection. A non-BaseResult item or a
 * non-collection res throws ClassCastException.
 */
package com.pelbemex.cache

import com.talsavel.http.BaseResult
import io.reactivex.rxjava3.functions.Predicate

// 不为null 的情况下，判断Res 是否为null list
internal object NonEmptyResultFilter : Predicate<Any> {
    override fun test(it: Any): Boolean {
        val castedR = it as BaseResult<*>
        val rst = castedR.res as Collection<*>?
        val validCheck = rst.isNullOrEmpty() != true
        return validCheck
    }
}

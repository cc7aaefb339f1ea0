/*
 * A map function that pulls res out of a BaseResult. It throws BusinessException for a failed
 * result, so the stream errors instead of emitting. One untyped instance is shared and cast per
 * use.
 */
package com.talsavel.http.transformers

import com.talsavel.http.BaseResult
import com.talsavel.http.exception.BusinessException
import io.reactivex.rxjava3.functions.Function

internal class ResultUnwrapper<T : Any, R : Any> : Function<T, R> {

    companion object {
        @JvmField
        val instance = ResultUnwrapper<Any, Any>()
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(t: T): R {
        val result: BaseResult<out R> = t as BaseResult<out R>
        if (result.isFail) {
            throw BusinessException(result)
        }
        return result.res as R
    }

}

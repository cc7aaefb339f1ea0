/*
 * Rx predicate that lets a BaseResult through only when it reports success or failure, and rejects
 * every other state.
 */
package com.pelbemex.module.chat.dialog

import com.talsavel.http.BaseResult
import io.reactivex.rxjava3.functions.Predicate

internal object CompletedResultFilter : Predicate<BaseResult<*>> {
    override fun test(result: BaseResult<*>): Boolean {
        return result.isSuccess || result.isFail
    }
}

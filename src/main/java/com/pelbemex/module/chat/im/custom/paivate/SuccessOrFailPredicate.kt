/*
 * Lets a result through only when it reports success or failure; any other state is filtered out.
 */
package com.pelbemex.module.chat.im.custom.paivate

import com.talsavel.http.BaseResult
import io.reactivex.rxjava3.functions.Predicate

object SuccessOrFailPredicate : Predicate<BaseResult<*>> {
    override fun test(baseResult: BaseResult<*>): Boolean {
        return baseResult.isSuccess || baseResult.isFail
    }
}

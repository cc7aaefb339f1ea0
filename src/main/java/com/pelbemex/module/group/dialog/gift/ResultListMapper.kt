/*
 * Rx mapper that unwraps a response's res as a list, giving an empty list when res is null. A
 * non-list res throws.
 */
package com.pelbemex.module.group.dialog.gift

import com.talsavel.http.BaseResult
import io.reactivex.rxjava3.functions.Function

class ResultListMapper : Function<BaseResult<*>, List<*>> {
    override fun apply(result: BaseResult<*>): List<*> {
        val res = result.res as List<*>?
        return res ?: mutableListOf<Any>()
    }

    companion object {
        @JvmField
        val instance: ResultListMapper = ResultListMapper()
    }
}

/*
 * RxJava mapper that ignores its Int input and always returns true.
 */
package com.pelbemex.module.group.dialog

import io.reactivex.rxjava3.functions.Function

object TrueResultMapper : Function<Int, Boolean> {
    override fun apply(type: Int): Boolean = true
}

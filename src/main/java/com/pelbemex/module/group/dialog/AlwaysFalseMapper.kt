/*
 * Maps every Int input to false as an RxJava Function.
 */
package com.pelbemex.module.group.dialog

import io.reactivex.rxjava3.functions.Function

object AlwaysFalseMapper : Function<Int, Boolean> {
    override fun apply(it: Int): Boolean = false
}

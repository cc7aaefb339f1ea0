/*
 * Adapts a Kotlin lambda into an RxJava 3 Consumer of User subtypes.
 */
package com.pelbemex.base.global

import com.pelbemex.service.entity.User

/**
 * 用户 Consumer
 */
internal class UserConsumer<T : User>(private val action: (T) -> Unit) : io.reactivex.rxjava3.functions.Consumer<T> {
    override fun accept(t: T) = action(t)
}

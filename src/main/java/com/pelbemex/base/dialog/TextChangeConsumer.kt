/*
 * Copies each emitted text into the builder's inputText. Items must be Strings, or the cast
 * throws.
 */
package com.pelbemex.base.dialog

import io.reactivex.rxjava3.functions.Consumer

/**
 * dialog 输入text监听
 */
class TextChangeConsumer<T : Any>(private val builder: PasswordInputBuilder) : Consumer<T> {
    override fun accept(t: T) {
        val text = t as String
        builder.inputText = text
    }
}

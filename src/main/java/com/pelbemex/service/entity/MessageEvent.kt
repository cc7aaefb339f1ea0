/*
 * Pairs a string key with a payload. It is covariant in T, so a MessageEvent<String> fits where a
 * MessageEvent<Any> is expected.
 */
package com.pelbemex.service.entity

data class MessageEvent<out T>(
    val messageKey: String,
    val data: T
) {
    override fun toString(): String = "MessageEvent(messageKey='$messageKey', data=$data)"
}

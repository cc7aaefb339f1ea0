/*
 * Wraps a response code, a message, a timestamp and an optional payload; code 0 means success.
 */
package com.talsavel.http

data class BaseResult<T>(
        val code: Int = -1,
        val msg: String = "",
        val ts: Long = 0,
        val res: T? = null) {

    val isSuccess: Boolean
        get() = code == 0

    val isFail: Boolean
        get() = code != 0
}

/*
 * Holds a JS reply: a code, an optional message and a result; only code 0 counts as success.
 */
package com.pelbemex.base.widget.webview

data class JSModel<T>(val code: Int, val msg: String?, val res: T) {

    val isSuccess
        get() = code == 0

    val isFailure
        get() = !isSuccess
}

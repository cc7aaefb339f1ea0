/*
 * Turns an error callback with a code and an optional message into a coroutine resume. The
 * continuation receives a LoadSvgaResult with no entity and a LoadResultError, and a null message
 * becomes an empty string.
 */
package com.pelbemex.cache

import com.pelbemex.base.exts.resumeContinuation
import kotlin.coroutines.Continuation

internal class ErrorEmitter(
    private val continuation: Continuation<LoadSvgaResult>
) : (Int, String?) -> Unit {
    override fun invoke(code: Int, message: String?) {

        resumeContinuation(
            LoadSvgaResult(
                null,
                LoadResultError(code, message ?: "")
            ),
            continuation
        )
    }
}

/*
 * Resumes a continuation with a success value; any Exception thrown by resumeWith is caught and
 * discarded, so the caller keeps running. Both top-level forms route through ContinuationExt.
 */
package com.pelbemex.base.exts

import kotlin.coroutines.Continuation

object ContinuationExt {
    fun <T> Continuation<T>.resumeContinuation(result: T) {
        try {
            resumeWith(Result.success(result))
        } catch (e: Exception) {
            e.message
        }
    }

    fun <T> resumeContinuation(result: T, continuation: Continuation<T>) = continuation.resumeContinuation(result)
}

fun <T> Continuation<T>.resumeContinuation(result: T) = ContinuationExt.resumeContinuation(result, this)

fun <T> resumeContinuation(result: T, continuation: Continuation<T>) = continuation.resumeContinuation(result)

/*
 * Runs a suspend block at once in the caller's frame as a ScopeCoroutine body; returns and
 * synchronous throws both complete the scope through makeCompletingOnce, giving the unboxed value
 * or COROUTINE_SUSPENDED.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine.support

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.unboxState

internal object UndispatchedRunner {
    fun <T, R> startUndispatchedOrReturn(
        scope: ScopeCoroutine<T>,
        receiver: R,
        block: suspend R.() -> T,
    ): Any? {
        val result = try {
            block.startCoroutineUninterceptedOrReturn(receiver, scope)
        } catch (e: Throwable) {
            CompletedExceptionally(e)
        }

        // The block resumes the scope itself later, so the scope must not be completed here.
        if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        val value = scope.makeCompletingOnce(result)
        return when {
            // Children are still running, so the caller suspends until they finish.
            value === COMPLETING_WAITING_CHILDREN -> COROUTINE_SUSPENDED
            value is CompletedExceptionally -> throw value.cause
            else -> value.unboxState()
        }
    }
}

@file:OptIn(InternalCoroutinesApi::class)

package app.coroutine.support

import kotlin.Result
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

/**
 * Coroutine launcher utilities.
 *
 * These mirror kotlinx.coroutines internal start helpers.
 */
internal object CoroutineStarter {
    /** Resume the intercepted [delegate] cancellably; a failure is reported to [cont] and rethrown. */
    fun resumeCancellable(
        delegate: kotlin.coroutines.Continuation<Unit>,
        cont: AbstractCoroutine<*>,
    ) {
        // The resume goes through the context's interceptor and is skipped if the job is already
        // cancelled.
        try {
            val completion = delegate.intercepted()
            completion.resumeCancellableWith(Result.success(Unit))
        } catch (e: Throwable) {
            // Complete cont with the failure so it does not stay active, then rethrow to the
            // caller.
            cont.resumeWith(Result.failure(e))
            throw e
        }
    }

    /** Start a coroutine using [completion] as the continuation. */
    fun <R> startCoroutine(
        block: suspend R.() -> Unit,
        receiver: R,
        completion: kotlin.coroutines.Continuation<Unit>,
    ) {
        try {
            // Creating the coroutine does not run it; intercepting makes its first step dispatch
            // on the context's dispatcher.
            block.createCoroutineUnintercepted(receiver, completion).intercepted()
                .resumeCancellableWith(Result.success(Unit))
        } catch (e: Throwable) {
            completion.resumeWith(Result.failure(e))
            throw e
        }
    }
}

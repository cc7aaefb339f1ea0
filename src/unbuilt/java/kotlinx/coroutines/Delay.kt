/*
 * Provides suspending waits. awaitCancellation never resumes on its own. delay passes its
 * continuation to the context's Delay, or to DefaultDelay when the interceptor is not one.
 */
package kotlinx.coroutines

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/**
 * 挂起协程，直至该协程被取消。
 */
public suspend fun awaitCancellation(): Nothing = suspendCancellableCoroutine<Nothing> { }

/**
 * 使用 [Delay] 或回退到 [DefaultDelay]。
 *
 * [timeMillis] 不大于 0 时直接返回。
 */
public suspend fun delay(timeMillis: Long): Unit {
    if (timeMillis <= 0) return // 不需要挂起
    return suspendCancellableCoroutine sc@ { cont: CancellableContinuation<Unit> ->
        if (timeMillis < Long.MAX_VALUE)
            // At Long.MAX_VALUE nothing is scheduled, so the coroutine waits until it is
            // cancelled.
            cont.context.delay.scheduleResumeAfterDelay(timeMillis, cont)
    }
}

/**
 * 获取上下文中配置的 [Delay].
 * 它总会返回一个非空对象：如果上下文没有延时定义，则将返回 [DefaultDelay].
 */
internal val CoroutineContext.delay: Delay
    get() = get(ContinuationInterceptor) as? Delay ?: DefaultDelay

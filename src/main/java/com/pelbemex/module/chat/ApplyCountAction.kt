/*
 * Wraps an RxJava emitter as an (Int) -> Unit callback. When invoked with a count, it emits that
 * count and then completes, so the observable yields a single value.
 */
package com.pelbemex.module.chat

import io.reactivex.rxjava3.core.ObservableEmitter

/**
 * 好友申请数量回调：发射数量后结束
 */
 class ApplyCountAction(
    private val emitter: ObservableEmitter<Int>,
    private val type: Int,
) : (Int) -> Unit {

    override operator fun invoke(count: Int) {
        // All three branches, including any type other than 0 or 1, run the same
        // emit-then-complete steps.
        when (type) {
            0 -> {
                emitter.onNext(count)
                emitter.onComplete()
            }
            1 -> {
                emitter.onNext(count)
                emitter.onComplete()
            }
            else -> {
                emitter.onNext(count)
                emitter.onComplete()
            }
        }
    }
}

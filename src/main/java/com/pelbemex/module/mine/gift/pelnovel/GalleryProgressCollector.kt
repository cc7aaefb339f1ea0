/*
 * Starts or cancels a shared ValueAnimator from a Boolean flow read through a Ref. Collection
 * restarts on the flow that autoScroll holds each time the fragment reaches CREATED, and stops
 * when the lifecycle falls below it.
 */
package com.pelbemex.module.mine.gift.pelnovel

import android.animation.ValueAnimator
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GalleryProgressCollector(
    private val fragment: Fragment,
    private val autoScroll: Ref.ObjectRef<Flow<Boolean>>,
    private val animator: ValueAnimator,
    private val touch: Ref.BooleanRef,
) {

    suspend fun collect() {
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
            autoScroll.element.collect(AnimatorToggleCollector(animator, touch))
        }
    }

    private class AnimatorToggleCollector(
        private val animator: ValueAnimator,
        private val touch: Ref.BooleanRef,
    ) : FlowCollector<Boolean> {

        override suspend fun emit(value: Boolean) {
            if (value) {
                // A set touch flag gives a 3000 ms start delay and is cleared here, so only the
                // first start after a touch waits; otherwise the animator starts at once.
                val delayMs = if (touch.element) {
                    touch.element = false
                    3_000L
                } else {
                    0L
                }
                animator.startDelay = delayMs
                animator.start()
            } else {
                animator.cancel()
            }
        }
    }
}

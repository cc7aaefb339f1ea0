/*
 * Runs the callback only if the fragment is still added. A null activity counts as neither
 * finishing nor destroyed, so in that case isAdded alone decides.
 */
package com.pelbemex.module.mine.center.fragments

// Fragment 仍可用时执行回调
class ProfileCenterSafeInvokeRunnable(
    private val fragment: ProfileCenterUserFragment,
    private val onEnd: () -> Unit
) : Runnable {

    override fun run() {
        if (fragment.isAdded && !(fragment.activity?.isFinishing ?: false) &&
            !(fragment.activity?.isDestroyed ?: false)
        ) {
            onEnd.invoke()
        }
    }
}

package com.pelbemex.module.group.widget.flymic

class InvokeActionRunnable(
    private val action: () -> Any?,
    private val kind: Int
) : Runnable {
    /**
     * The action runs with no check, unlike RunIfPresentRunnable, which checks that the effect is
     * still active.
     */
    override fun run() {
        // Every kind runs the action the same way.
        action()
    }
}

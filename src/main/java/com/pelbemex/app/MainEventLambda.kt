/*
 * A no-argument function that runs one of two fragment loads, chosen by branch.
 */
package com.pelbemex.app

internal class MainEventLambda(
    private val fragment: MainEventFragment,
    private val branch: Int,
) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    /**
     * Only 0 loads check-in status; any other value loads adverts.
     */
    override fun invoke(): Unit = when (branch) {
        0 -> fragment.loadCheckInStatus()
        else -> fragment.loadAdverts()
    }
}

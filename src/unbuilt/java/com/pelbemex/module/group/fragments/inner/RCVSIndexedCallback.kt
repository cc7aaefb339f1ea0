package com.pelbemex.module.group.fragments.inner

/**
 * Callback that updates the seat at [position] when [mode] is 1.
 */
class RCVSIndexedCallback(
    val mode: Int,
    val fragment: RCVSFragment,
    val position: Int,
    val time: Long
) : (Any) -> Unit {

    override fun invoke(it: Any) {
        // The argument is ignored, and modes other than 1 do nothing.
        when (mode) {
            1 -> fragment.updateSeatAt(position, time)
        }
    }
}

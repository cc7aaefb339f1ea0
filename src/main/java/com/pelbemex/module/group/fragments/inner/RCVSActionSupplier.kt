package com.pelbemex.module.group.fragments.inner

/**
 * Function that runs one of [RCVSFragment]'s panel actions, chosen by [mode].
 */
class RCVSActionSupplier(
    val fragment: RCVSFragment,
    val mode: Int
) : () -> Unit {

    override fun invoke() {
        // Any mode other than 0 trims old messages in every child fragment.
        when (mode) {
            0 -> fragment.contentLayout?.changeContentState(0)
            else -> fragment.fragments.forEach { it.removeOldMessage() }
        }
    }
}

package com.pelbemex.module.group.fragments.inner

import com.pelbemex.base.exts.setVisible

/**
 * Runnable that runs one of [RCVSFragment]'s deferred actions, chosen by [mode].
 */
class RCVSActionRunnable(
    val fragment: RCVSFragment,
    val mode: Int
) : Runnable {

    override fun run() {
        // Any mode other than 0 shows the seat layout, if there is one.
        when (mode) {
            0 -> fragment.updateCollapseTranslation()
            else -> fragment.seatLayout?.setVisible()
        }
    }
}

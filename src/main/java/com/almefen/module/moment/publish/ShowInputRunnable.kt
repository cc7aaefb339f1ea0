/*
 * Runnable that opens the soft keyboard on the activity's content edit field.
 */
package com.almefen.module.moment.publish

import com.blankj.utilcode.util.KeyboardUtils

class ShowInputRunnable(
    private val activity: PublishMomentActivity
) : Runnable {
    override fun run() {
        KeyboardUtils.showSoftInput(activity.binding.etContent)
    }
}

package com.pelbemex.module.group.dialog

import android.view.View
import hb.VoidTask

/**
 * A null task turns clicks into no-ops.
 */
class ViewClickRunner(private val action: VoidTask?) : (View) -> Unit {
    override fun invoke(view: View) {
        action?.run()
    }
}

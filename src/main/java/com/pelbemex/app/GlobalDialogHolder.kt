package com.pelbemex.app

import android.app.Activity
import com.blankj.utilcode.util.ActivityUtils
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder

/**
 * The top activity when it is needed, for dialogs raised from process-wide events that have no
 * screen of their own. Throws when no activity is open.
 */
val tempActivity: Activity
    get() = ActivityUtils.getTopActivity() ?: throw IllegalStateException("no activity is open")

/**
 * Holds a dialog raised from a process-wide event until it is shown. The screen it was built for
 * may have closed meanwhile, so show() checks that screen first.
 */
class GlobalDialogHolder(private val builder: QMUIDialogBuilder<*>) {

    /** Shows the dialog, or nothing (null) when its screen is finishing or gone. */
    fun show(): QMUIDialog? {
        val activity = builder.baseContext as? Activity
        if (activity != null && (activity.isFinishing || activity.isDestroyed)) return null
        return builder.show()
    }
}

fun QMUIDialogBuilder<*>.holdOnGlobal(): GlobalDialogHolder = GlobalDialogHolder(this)

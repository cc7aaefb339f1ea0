/*
 * Listener for a QMUI dialog action that cancels the dialog, then runs the optional onConfirm
 * callback if one was given.
 */
package com.pelbemex.module.mine.family_new.center

import com.pelbemex.base.dialog.AppActionListener
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

class AddEventsConfirmListener1(
    val onConfirm: (() -> Unit)?
) : AppActionListener {

    override fun onClick(dialog: QMUIDialog, index: Int) {
        dialog.cancel()
        onConfirm?.invoke()
    }

}

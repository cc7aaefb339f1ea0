/*
 * Dialog action that cancels the dialog and then runs its optional callback; the delete prompt's
 * cancel button passes null.
 */
package com.pelbemex.module.group.broadcast

import com.pelbemex.base.dialog.AppActionListener
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

class DeleteActionListenerOne(private val callback: (() -> Unit)?): AppActionListener {
    override fun onClick(dialog: QMUIDialog, index: Int) {
        dialog.cancel()
        callback?.invoke()
    }
}

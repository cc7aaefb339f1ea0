/*
 * Dialog action that cancels the dialog and then runs its callback; the delete prompt passes its
 * onConfirm lambda here.
 */
package com.pelbemex.module.group.broadcast

import com.pelbemex.base.dialog.AppActionListener
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

class DeleteActionListenerTwo(private val callback: (() -> Unit)?): AppActionListener {
    override fun onClick(dialog: QMUIDialog, index: Int) {
        dialog.cancel()
        callback?.invoke()
    }
}

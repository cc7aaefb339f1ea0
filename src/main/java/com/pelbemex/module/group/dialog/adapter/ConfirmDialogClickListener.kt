/*
 * Dialog action listener that cancels the dialog, then runs the optional callback.
 */
package com.pelbemex.module.group.dialog.adapter

import com.pelbemex.base.dialog.AppActionListener
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

class ConfirmDialogClickListener(
    val callback: Function0<Any?>?,
) : AppActionListener {
    override fun onClick(dialog: QMUIDialog, index: Int) {
        dialog.cancel()
        // A null callback only closes the dialog.
        callback?.invoke()
    }
}

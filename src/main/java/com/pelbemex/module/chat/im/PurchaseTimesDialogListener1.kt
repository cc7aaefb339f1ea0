/*
 * Cancels the dialog on any button tap, then runs the optional callback if it is not null.
 */
package com.pelbemex.module.chat.im

import com.pelbemex.base.dialog.AppActionListener
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

class PurchaseTimesDialogListener1(val callback: (() -> Unit)?) : AppActionListener {
    override fun onClick(dialog: QMUIDialog, index: Int) {
        dialog.cancel()
        callback?.invoke()
    }
}

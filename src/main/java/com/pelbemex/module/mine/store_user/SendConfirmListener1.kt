/*
 * Dialog action that cancels the QMUI dialog first, then runs the optional callback.
 */
package com.pelbemex.module.mine.store_user

import com.pelbemex.base.dialog.AppActionListener
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

class SendConfirmListener1(private val callback: (() -> Unit)?) :
    AppActionListener {
    override fun onClick(dialog: QMUIDialog, index: Int) {
        dialog.cancel()
        callback?.invoke()
    }
}

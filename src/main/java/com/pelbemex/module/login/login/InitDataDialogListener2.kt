/*
 * Closes the QMUIDialog it is attached to, then invokes the callback if present; LoginActivity
 * passes null for its repeat-login confirm button.
 */
package com.pelbemex.module.login.login

import com.pelbemex.base.dialog.AppActionListener
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

class InitDataDialogListener2(private val callback: (() -> Unit)?) : AppActionListener {
    override fun onClick(dialog: QMUIDialog, index: Int) {
        dialog.cancel()
        callback?.invoke()
    }
}

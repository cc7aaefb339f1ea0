/*
 * Cancels the clicked dialog first, then invokes the callback if one was given. The action index
 * is not used.
 */
package com.pelbemex.module.login.login.area

import com.pelbemex.base.dialog.AppActionListener
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

class AreaCountryDialogListener2(private val callback: (() -> Unit)?) : AppActionListener {

    override fun onClick(dialog: QMUIDialog, index: Int) {
        dialog.cancel()
        callback?.invoke()
    }
}

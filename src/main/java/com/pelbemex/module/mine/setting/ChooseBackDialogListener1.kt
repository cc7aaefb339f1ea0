/*
 * Dialog action listener that cancels the clicked dialog and then runs the optional action,
 * whatever index was clicked.
 */
package com.pelbemex.module.mine.setting

import com.pelbemex.base.dialog.AppActionListener
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

class ChooseBackDialogListener1(private val action: (() -> Unit)?) : AppActionListener {
    override fun onClick(dialog: QMUIDialog, index: Int) {
        dialog.cancel()
        action?.invoke()
    }
}

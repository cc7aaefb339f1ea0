/*
 * Cancels the clicked QMUI dialog, then runs the optional callback; the action index is ignored.
 * It serves as delete-account's cancel action.
 */
package com.pelbemex.module.mine.setting

import com.pelbemex.base.dialog.AppActionListener
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

class AppSettingDialogListener1(private val callback: (() -> Unit)?) : AppActionListener {
    override fun onClick(dialog: QMUIDialog, index: Int) {
        dialog.cancel()
        callback?.also {
            it()
        }
    }
}

/*
 * Cancels the dialog, then calls the nullable callback when present; the index is unused. It
 * serves as the logout dialog's cancel action.
 */
package com.pelbemex.module.mine.setting

import com.pelbemex.base.dialog.AppActionListener
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

class AppSettingDialogListener3(private val callback: (() -> Unit)?) : AppActionListener {
    override fun onClick(dialog: QMUIDialog, index: Int) {
        dialog.cancel()
        callback?.also {
            it()
        }
    }
}

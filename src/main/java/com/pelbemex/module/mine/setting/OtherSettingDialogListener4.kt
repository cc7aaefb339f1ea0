/*
 * Cancels the dialog before invoking the optional callback; the clicked index is ignored, so one
 * listener behaves alike on any action.
 */
package com.pelbemex.module.mine.setting

import com.pelbemex.base.dialog.AppActionListener
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

class OtherSettingDialogListener4(private val callback: (() -> Unit)?) : AppActionListener {
    override fun onClick(dialog: QMUIDialog, index: Int) {
        dialog.cancel()
        callback?.also {
            it()
        }
    }
}

/*
 * On any click, cancels the dialog first and then runs the nullable callback; the index argument
 * is not read.
 */
package com.pelbemex.module.mine.setting

import com.pelbemex.base.dialog.AppActionListener
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

class OtherSettingDialogListener2(private val callback: (() -> Unit)?) : AppActionListener {
    override fun onClick(dialog: QMUIDialog, index: Int) {
        dialog.cancel()
        callback?.also {
            it()
        }
    }
}

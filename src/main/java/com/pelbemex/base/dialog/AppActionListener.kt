/*
 * Kotlin fun interface over QMUI's action listener, so a lambda can serve as one.
 */
package com.pelbemex.base.dialog

import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction

fun interface AppActionListener : QMUIDialogAction.ActionListener {
    override fun onClick(dialog: QMUIDialog, index: Int)
}

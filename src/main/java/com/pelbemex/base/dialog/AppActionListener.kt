package com.pelbemex.base.dialog

import com.qmuiteam.qmui.widget.dialog.QMUIDialog

/**
 * Receives the dialog and the index of the clicked action; a lambda can be passed.
 */
fun interface AppActionListener {
    fun onClick(dialog: QMUIDialog, index: Int)
}

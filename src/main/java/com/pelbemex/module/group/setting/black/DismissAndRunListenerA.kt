package com.pelbemex.module.group.setting.black

import com.pelbemex.base.dialog.AppActionListener
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

// Cancels the dialog, then runs the optional callback.
class DismissAndRunListenerA(
    private val callback: (() -> Unit)?
) : AppActionListener {
    override fun onClick(dialog: QMUIDialog, index: Int) {
        // Cancels first so the callback runs with the dialog already closed; index is ignored.
        dialog.cancel()
        callback?.invoke()
    }
}

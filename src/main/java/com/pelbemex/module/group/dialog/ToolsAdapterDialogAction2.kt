/*
 * On any button click, this listener cancels the dialog and then runs its action if one was given.
 */
package com.pelbemex.module.group.dialog

import com.pelbemex.base.dialog.AppActionListener
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

class ToolsAdapterDialogAction2(val action : (() -> Unit)?) : AppActionListener{
    override fun onClick(dialog: QMUIDialog, index: Int) {
        dialog.cancel()
        action?.invoke()
    }
}

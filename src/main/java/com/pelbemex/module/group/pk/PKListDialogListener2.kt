package com.pelbemex.module.group.pk

import com.pelbemex.base.dialog.AppActionListener
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

/**
 * Dialog click listener that cancels the dialog and then runs the action
 */
class PKListDialogListener2(val action: (() -> Unit)?) : AppActionListener {
    /**
     * Cancels whichever index was clicked, since index is ignored; null action only closes.
     */
    override fun onClick(dialog: QMUIDialog, index: Int) {
        dialog.cancel()
        //执行事件
        action?.invoke()
    }
}

package com.pelbemex.module.group.pk

import com.pelbemex.base.dialog.AppActionListener
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

/**
 * Dialog click listener for actions without specific parameters
 */
class PKListDialogListener1(val action: (() -> Unit)?) : AppActionListener {
    /**
     * The dialog is cancelled first, then action runs; a null action just closes it.
     */
    override fun onClick(dialog: QMUIDialog, index: Int) {
        dialog.cancel()
        //执行事件
        action?.invoke()
    }
}

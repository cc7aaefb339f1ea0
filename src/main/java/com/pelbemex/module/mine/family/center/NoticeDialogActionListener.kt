package com.pelbemex.module.mine.family.center

import com.pelbemex.base.dialog.AppActionListener
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

/**
 * Cancels the dialog, then runs the optional action.
 */
class NoticeDialogActionListener(
    private val action: (() -> Unit)?
) : AppActionListener {

    /**
     * With a null action this is a plain close button, as the notice and cancel buttons use it.
     */
    override fun onClick(dialog: QMUIDialog, which: Int) {
        dialog.cancel()
        action?.invoke()
    }
}

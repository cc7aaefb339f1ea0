/*
 * Dialog button listener: closes the QMUI dialog first, then runs the optional action; used as the
 * free-member invite's Cancel button.
 */
package com.pelbemex.app

import com.pelbemex.base.dialog.AppActionListener
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

class InviteMemberFreeDialogListener2(val action: (() -> Unit)?) : AppActionListener {
    override fun onClick(dialog: QMUIDialog, index: Int) {
        dialog.cancel()
        action?.invoke()
    }
}

/*
 * Dialog button listener that closes the QMUI dialog, then invokes its action if one was given.
 */
package com.pelbemex.app

import com.pelbemex.base.dialog.AppActionListener
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

class InviteMemberFreeDialogListener3(val action: (() -> Unit)?) : AppActionListener {
    override fun onClick(dialog: QMUIDialog, index: Int) {
        dialog.cancel()
        action?.invoke()
    }
}

/*
 * Dialog button listener that closes the QMUI dialog, then invokes its optional action; a null
 * action only closes it.
 */
package com.pelbemex.app

import com.pelbemex.base.dialog.AppActionListener
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

class InviteMicOnDialogListener1(val action: (() -> Unit)?) : AppActionListener {
    override fun onClick(dialog: QMUIDialog, index: Int) {
        dialog.cancel()
        action?.invoke()
    }
}

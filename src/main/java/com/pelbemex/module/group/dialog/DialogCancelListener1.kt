/*
 * Cancels the QMUI dialog whatever button index was tapped, then runs the optional callback.
 */
package com.pelbemex.module.group.dialog

import com.pelbemex.base.dialog.AppActionListener
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

class DialogCancelListener1(val callback: Function0<Any?>?) : AppActionListener {
    override fun onClick(dialog: QMUIDialog, index: Int) {
        dialog.cancel()
        callback?.invoke()
    }
}

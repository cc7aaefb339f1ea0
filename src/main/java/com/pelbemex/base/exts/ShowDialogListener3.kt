/*
 * On any action index, cancels the QMUI dialog first, then invokes the callback if it is non-null
 * and ignores its return value.
 */
package com.pelbemex.base.exts

import com.pelbemex.base.dialog.AppActionListener
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

class ShowDialogListener3(val callback: (() -> Any?)?) : AppActionListener {
    override fun onClick(dialog: QMUIDialog, index: Int) {
        dialog.cancel()
        callback?.invoke()
    }

}

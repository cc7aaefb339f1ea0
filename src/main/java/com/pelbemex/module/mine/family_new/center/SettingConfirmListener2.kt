/*
 * Listener for a QMUI dialog action that cancels the dialog, then runs the optional onConfirm
 * callback and discards any value it returns.
 */
package com.pelbemex.module.mine.family_new.center

import com.pelbemex.base.dialog.AppActionListener
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

class SettingConfirmListener2(
    val onConfirm: (() -> Any?)?
) : AppActionListener {

    override fun onClick(dialog: QMUIDialog, index: Int) {
        dialog.cancel()
        onConfirm?.invoke()
    }

}

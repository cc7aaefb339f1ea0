/*
 * Dialog button listener: cancels the dialog first, then invokes the optional action, whatever
 * index was clicked.
 */
package com.pelbemex.module.group.widget.reward

import com.pelbemex.base.dialog.AppActionListener
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

class RewardPKOrActivityDialogAction2(val action: Function0<Any?>?) : AppActionListener {

    override fun onClick(dialog: QMUIDialog, index: Int) {
        dialog.cancel()
        action?.invoke()
    }
}

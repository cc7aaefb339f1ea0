/*
 * Dialog button listener that cancels the dialog first, then invokes the optional callback,
 * ignoring index.
 */
package com.pelbemex.module.group.dialog.game

import com.pelbemex.base.dialog.AppActionListener
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

class GameBinderSecondActionListener(private val callback: (() -> Unit)?) : AppActionListener {

    override fun onClick(dialog: QMUIDialog, index: Int) {
        dialog.cancel()
        callback?.invoke()
    }
}

package com.pelbemex.module.group.widget.group.content

import com.pelbemex.base.dialog.AppActionListener
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import rc.VoidCallback

class GameTypeActionListener1(val callback: VoidCallback?) : AppActionListener {
    override fun onClick(dialog: QMUIDialog, index: Int) {
        dialog.cancel()
        callback?.invoke()
    }
}

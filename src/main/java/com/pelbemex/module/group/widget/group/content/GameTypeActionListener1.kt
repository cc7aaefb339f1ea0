/*
 * Dialog action that cancels the dialog and then runs the optional callback. A null callback only
 * closes the dialog, and the index is ignored.
 */
package com.pelbemex.module.group.widget.group.content

import com.pelbemex.base.dialog.AppActionListener
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import kotlin.jvm.functions.Function0

class GameTypeActionListener1(val callback: Function0<Unit>?) : AppActionListener {
    override fun onClick(dialog: QMUIDialog, index: Int) {
        dialog.cancel()
        callback?.invoke()
    }
}

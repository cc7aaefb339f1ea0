/*
 * Receives a click on a bottom-sheet action, together with the sheet and the action's index.
 */
package com.pelbemex.base.dialog.bottom

import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet

fun interface AppBottomActionListener {
    fun onClick(bottomSheet: QMUIBottomSheet, index: Int)
}

/*
 * Handles a cancel click: hides the dialog through hideByState with state 1 when there is one,
 * runs onCancel, then toggles the keyboard.
 */
package com.pelbemex.base.dialog

import com.pelbemex.base.exts.hideByState
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import io.reactivex.rxjava3.functions.Consumer

/**
 * dialog 消失监听
 */
class DismissConsumer<T : Any>(
    private val dialog: QMUIDialog?,
    private val builder: PasswordInputBuilder
) : Consumer<T> {
    override fun accept(t: T) {
        dialog?.hideByState(1, builder)
        builder.onCancel.invoke()
        builder.toggleKeyboard(builder)
    }

}

/*
 * Handles a confirm click on the password dialog. Any non-null inputText, even an empty one, goes
 * to onConfirm, then the keyboard is toggled and the dialog is hidden with state 0. While
 * inputText is null, only allowEmptyConfirm sends an empty string, and the dialog stays open.
 */
package com.pelbemex.base.dialog

import com.pelbemex.base.databinding.DialogAppPasswordInputBinding
import com.pelbemex.base.exts.hideByState
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import io.reactivex.rxjava3.functions.Consumer

/**
 * dialog 确定监听
 */
class ConfirmConsumer<T : Any>(
    private val builder: PasswordInputBuilder,
    binding: DialogAppPasswordInputBinding,
    private val dialog: QMUIDialog
) : Consumer<T> {
    override fun accept(v: T) {
        with(builder) {
            if (inputText != null) {
                inputText?.let {
                    onConfirm.invoke(it)
                    toggleKeyboard(this)
                }
                dialog.hideByState(0, this)
            } else {
                if (allowEmptyConfirm) {
                    onConfirm.invoke("")
                }
            }
        }
    }
}

/*
 * On each item, ignores the value and hides the held dialog through hideByState, with state 0 and
 * the given buy-success builder.
 */
package com.pelbemex.module.mine.noble.dialog

import com.pelbemex.base.exts.hideByState
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import io.reactivex.rxjava3.functions.Consumer

class DialogHideConsumer<T : Any>(val dialog:QMUIDialog, val builder: NobleBuySuccessDialogBuilder) : Consumer<T> {
    override fun accept(t:T) {
        dialog.hideByState(0, builder)
    }
}

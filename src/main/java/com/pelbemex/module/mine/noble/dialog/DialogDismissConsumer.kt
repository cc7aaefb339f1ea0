/*
 * Dismisses the held QMUIDialog each time any item arrives, whatever the item's value.
 */
package com.pelbemex.module.mine.noble.dialog

import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import io.reactivex.rxjava3.functions.Consumer

class DialogDismissConsumer<T : Any>(val dialog:QMUIDialog) : Consumer<T> {
    override fun accept(t:T) {
        dialog.dismiss()
    }
}

package com.pelbemex.module.group.dialog

import hb.e

class DialogDismissConsumer<T>(
    val host: MagicBoxWinDialogBuilder
) : e<T> {
    override fun accept(unused: T) {
        // The emitted value is ignored. Every emission dismisses the dialog.
        host.dialog.dismiss()
    }
}

package com.pelbemex.module.group.box

import com.pelbemex.base.exts.ContextUtils
import io.reactivex.rxjava3.functions.Consumer

/**
 * Consumer that runs [TargetSelectCallback] with the dialog's context, if the dialog has one.
 */
class ShowGiftTipConsumer<T : Any>(private val dialog: LuckBagSendDialogFragment) : Consumer<T> {
    override fun accept(t: T) {
        // Without an attached context nothing runs; otherwise runIfAlive decides whether the
        // callback runs.
        dialog.getContext()?.let { ContextUtils.runIfAlive(it, TargetSelectCallback(dialog)) }
    }
}

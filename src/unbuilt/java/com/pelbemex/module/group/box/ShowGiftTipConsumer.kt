package com.pelbemex.module.group.box

import com.pelbemex.base.exts.ContextUtils
import consumer.Consumer2

/**
 * Consumer that runs [TargetSelectCallback] with the dialog's context, if the dialog has one.
 */
class ShowGiftTipConsumer<T>(private val dialog: LuckBagSendDialogFragment) : Consumer2<T> {
    override fun accept(t: T) {
        // Without an attached context nothing runs; otherwise runIfAlive decides whether the
        // callback runs.
        dialog.attachedContext?.let { ContextUtils.runIfAlive(it, TargetSelectCallback(dialog)) }
    }
}

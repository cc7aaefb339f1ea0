package com.pelbemex.module.group

import com.pelbemex.base.exts.NumberFormatUtils
import com.pelbemex.module.group.databinding.ActivityRoomV2Binding
import io.reactivex.rxjava3.core.FlowableEmitter

/**
 * Shows the formatted balance in the room binding.
 */
internal fun balanceUpdater(binding: ActivityRoomV2Binding): (Long) -> Unit = { balance ->
    binding.userBalance.text = NumberFormatUtils.formatNumber(balance)
}

/**
 * Emits the received type, or -1 when there is none, and completes.
 */
internal fun emitTypeOrDefault(emitter: io.reactivex.rxjava3.core.FlowableEmitter<Int>): (Int?) -> Unit = { type ->
    emitter.onNext(type ?: -1)
    emitter.onComplete()
}

/**
 * The result value is discarded; only the fact that a result arrived triggers onSuccess.
 */
internal fun invokeOnSuccess(onSuccess: () -> Unit): (Any) -> Unit = {
    onSuccess()
}

/**
 * Answer of a chat-room join: code 0 emits [kind] and completes, any other code fails [emitter] so
 * that the join can be retried.
 */
class GroupActionHandler(private val emitter: FlowableEmitter<Any>, private val kind: Int) : (Int) -> Unit {
    override fun invoke(code: Int) {
        if (code == 0) {
            emitter.onNext(kind)
            emitter.onComplete()
        } else {
            emitter.tryOnError(IllegalStateException("join chat room failed, code $code"))
        }
    }
}

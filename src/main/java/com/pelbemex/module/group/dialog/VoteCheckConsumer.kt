/*
 * Ignores the emitted value. When the owner's state isn't 1, it checks ruby and unchecks coin, and
 * it throws if the binding is null.
 */
package com.pelbemex.module.group.dialog

import io.reactivex.rxjava3.functions.Consumer

// 非 1 状态时默认勾选 ruby，取消 coin
class VoteCheckConsumer<T : Any>(
    private val owner: VoteDialogFragment
) : Consumer<T> {

    override fun accept(t: T) {
        if (owner.state != 1) {
            val binding = owner.binding!!
            binding.rubyCheckBox.setChecked(true)
            binding.coinCheckBox.setChecked(false)
        }
    }

}

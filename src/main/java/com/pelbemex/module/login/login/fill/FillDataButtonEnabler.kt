/*
 * Enables the done button only while the emitted value, cast to String, is non-empty; a non-String
 * value throws ClassCastException.
 */
package com.pelbemex.module.login.login.fill

import com.pelbemex.module.login.databinding.ActivityFillDataBinding

class FillDataButtonEnabler<T : Any>(
    private val binding: ActivityFillDataBinding
) : io.reactivex.rxjava3.functions.Consumer<T> {

    override fun accept(value: T) {
        binding.acFillDataDoneBtn.isEnabled = (value as String).isNotEmpty()
    }
}

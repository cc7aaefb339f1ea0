/*
 * Shows each emitted value, cast to String, as the country name text; any other type throws
 * ClassCastException.
 */
package com.pelbemex.module.login.login.fill

import com.pelbemex.module.login.databinding.ActivityFillDataBinding

class FillDataTextSetter<T : Any>(
    private val binding: ActivityFillDataBinding
) : io.reactivex.rxjava3.functions.Consumer<T> {

    override fun accept(text: T) {
        binding.acFillDataCountryNameTv.text = text as String
    }
}

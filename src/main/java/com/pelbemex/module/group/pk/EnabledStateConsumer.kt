/*
 * Enables the PK create button only when the received value, cast to Number and truncated to Int,
 * is above zero.
 */
package com.pelbemex.module.group.pk

import com.pelbemex.module.group.databinding.FragmentPkCreateBinding
import io.reactivex.rxjava3.functions.Consumer

class EnabledStateConsumer<T : Any>(private val binding: FragmentPkCreateBinding) :
    Consumer<T> {
    override fun accept(t: T) {
        val length = (t as Number).toInt()
        binding.createButton.setEnabled(length > 0)
    }
}

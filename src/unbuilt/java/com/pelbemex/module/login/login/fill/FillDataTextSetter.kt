package com.pelbemex.module.login.login.fill

import com.pelbemex.module.login.databinding.ActivityFillDataBinding

class FillDataTextSetter<T>(
    private val binding: ActivityFillDataBinding
) : hb.e<T> {

    /**
     * The value must be a String, and it replaces the country text.
     */
    override fun accept(text: T) {
        binding.countryText.text = text as String
    }
}

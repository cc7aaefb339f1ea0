package com.pelbemex.module.login.login.fill

import com.pelbemex.module.login.databinding.ActivityFillDataBinding

class FillDataButtonEnabler<T>(
    private val binding: ActivityFillDataBinding
) : hb.e<T> {

    /**
     * Submit is enabled only for non-empty text. A non-String value throws.
     */
    override fun accept(value: T) {
        binding.submitButton.isEnabled = (value as String).isNotEmpty()
    }
}

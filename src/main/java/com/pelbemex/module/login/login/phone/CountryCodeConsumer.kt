/*
 * Rx consumer that shows an emitted country code as "+code" in the country code label. For
 * example, 44 or 44.9 both display "+44".
 */
package com.pelbemex.module.login.login.phone

import com.pelbemex.module.login.databinding.ActivityPhoneVerifyBinding

class CountryCodeConsumer(val binding: ActivityPhoneVerifyBinding) : io.reactivex.rxjava3.functions.Consumer<Any> {
    override fun accept(i: Any) {
        val code = (i as Number).toInt()
        binding.acPhoneVerifyCountryCodeTv.text = "+" + code
    }

  
}

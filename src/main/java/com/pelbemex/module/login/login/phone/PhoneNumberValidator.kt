/*
 * Combines a country calling code and a typed phone string into one Boolean. The Boolean says
 * whether the number could be a mobile number for that country, using libphonenumber's possibility
 * check.
 */
package com.pelbemex.module.login.login.phone

import com.pelbemex.base.basic.BaseApplication
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber
import com.blankj.utilcode.util.StringUtils

internal class PhoneNumberValidator(val activity: PhoneVerifyActivity) : io.reactivex.rxjava3.functions.BiFunction<Any, Any, Any> {
    override fun apply(t1: Any, t2: Any): Boolean {
        val countryCode = t1 as Int
        val phone = t2 as String
        // A zero country code, or a blank or whitespace-only phone, yields false before
        // libphonenumber is consulted.
        if (countryCode == 0 || StringUtils.isTrimEmpty(phone)) {
            return false
        }
        var number: Long = 0
        try {
            number = phone.toLong()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val phoneUtil = PhoneNumberUtil.createInstance(BaseApplication.instance)
        val phoneNumber = Phonenumber.PhoneNumber()
        phoneNumber.setCountryCode(countryCode)
        phoneNumber.setNationalNumber(number)
        // isPossibleNumberForType mainly checks the length against the MOBILE pattern for the
        // region. It does not do full validation.
        return phoneUtil.isPossibleNumberForType(phoneNumber, PhoneNumberUtil.PhoneNumberType.MOBILE)

    }
}

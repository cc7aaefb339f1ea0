/*
 * Rx consumer for the typed phone text. It stores the String in the activity's phoneLiveData, then
 * clears the error look by giving the input container a white dp25-radius background and hiding
 * the error description.
 */
package com.pelbemex.module.login.login.phone

import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setRadiusBackground
import com.pelbemex.base.exts.setShapeBackground
import com.pelbemex.module.login.R
import com.pelbemex.module.login.databinding.ActivityPhoneVerifyBinding

class InputErrorConsumer(val activity: PhoneVerifyActivity, val binding: ActivityPhoneVerifyBinding) : io.reactivex.rxjava3.functions.Consumer<Any> {
    override fun accept(account: Any) {
        val s = account as String
        activity.phoneLiveData.value = s
        setShapeBackground(R.color.white, R.dimen.dp25, 0, binding.acPhoneVerifyInputContainer)
        ((activity.binding as ActivityPhoneVerifyBinding).acErrorDescTv).setGone()
    }
}

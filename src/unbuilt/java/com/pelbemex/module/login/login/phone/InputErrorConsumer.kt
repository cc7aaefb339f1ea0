package com.pelbemex.module.login.login.phone

import com.pelbemex.base.exts.WidgetExtKt
import com.pelbemex.module.login.R
import com.pelbemex.module.login.databinding.ActivityPhoneVerifyBinding

class InputErrorConsumer(val activity: PhoneVerifyActivity, val binding: ActivityPhoneVerifyBinding) : hb.e<Any> {
    /**
     * Each new input updates phone and clears the error state: white rounded background, hidden
     * error text.
     */
    override fun accept(account: Any) {
        val s = account as String
        activity.phone.value = s
        WidgetExtKt.setRadiusBackground(R.color.white,
            R.dimen.dp25, 0, binding.inputContainer)
        WidgetExtKt.setGone((activity.binding as ActivityPhoneVerifyBinding).acErrorDescTv)
    }
}

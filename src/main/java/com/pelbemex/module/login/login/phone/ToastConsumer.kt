package com.pelbemex.module.login.login.phone

import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.module.login.databinding.ActivityPhoneVerifyBinding

class ToastConsumer(val binding: ActivityPhoneVerifyBinding) : io.reactivex.rxjava3.functions.Consumer<Any> {
    override fun accept(account: Any) {
        // The String is the icon source loaded into acPhoneVerifyCountryIconIv. No toast is shown.
        val icon = account as String
        ImageLoadUtils.loadWithOptions(
            binding.acPhoneVerifyCountryIconIv,
            icon,
            0, 0, false)
    }

}
